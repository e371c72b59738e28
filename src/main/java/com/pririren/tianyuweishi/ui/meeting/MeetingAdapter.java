/*
 * Binds each MeetingModel to one year_real_exam_item row, showing its name, a difficulty label and
 * a completion text. The completion cell shows the accomplish text when it is non-empty, or
 * otherwise a question count when that count is non-zero.
 */
package com.pririren.tianyuweishi.ui.meeting;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pririren.tianyuweishi.R;
import com.pririren.tianyuweishi.ui.practice.MeetingModel;

import java.util.List;

public class MeetingAdapter extends BaseQuickAdapter<MeetingModel, BaseViewHolder> {


    /**
     * The context argument is not used; only the row layout and the optional list reach the base
     * adapter.
     */
    public MeetingAdapter(Context context, @Nullable List<MeetingModel> data) {
        super(R.layout.year_real_exam_item,data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MeetingModel item) {
        helper.setText(R.id.tv_title,item.getName())
              .setText(R.id.tv_difficulty,String.format("难度%s",item.getDifficulty()));
         /* 已完成 */
        if("".equals(item.getAccomplish())){
            if(item.getCount()!=0){
                helper.setText(R.id.tv_finish,item.getCount()+"道");
            }
        }else{
            helper.setText(R.id.tv_finish,item.getAccomplish());
        }


    }
}
