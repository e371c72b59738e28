/*
 * Binds each QuestionModel to one item_source_material row, showing the exam's title and the
 * analysis text of answer_name1.
 */
package com.pririren.tianyuweishi.ui.meeting.source_material;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pririren.tianyuweishi.R;
import com.pririren.tianyuweishi.ui.practice.dopractice.QuestionModel;

import java.util.List;

/**
 * Des:素材积累
 */
public class Source_materialAdapter extends BaseQuickAdapter<QuestionModel, BaseViewHolder> {

    public Source_materialAdapter(Context context, @Nullable List<QuestionModel> data) {
        super(R.layout.item_source_material, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionModel item) {
        // getExam_info() and getAnswer_name1() are used without checks, so every item must carry
        // both objects or binding its row throws.
        helper.setText(R.id.item_title, item.getExam_info().getExam_title());

        helper.setText(R.id.item_content, item.getAnswer_name1().getAnalysis());
    }


}
