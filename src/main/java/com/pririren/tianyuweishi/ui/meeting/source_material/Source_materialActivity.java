/*
 * Shows the answer list for one exam paper in a vertical list. On first entry it sets the title,
 * reads exam_paper_id from the launching intent and asks the presenter for the answers. The
 * presenter reports back through onGetQuestionList, which fills datas and attaches a new
 * Source_materialAdapter to the list. The back arrow closes the screen.
 */
package com.pririren.tianyuweishi.ui.meeting.source_material;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pririren.tianyuweishi.R;
import com.pririren.tianyuweishi.ui.practice.dopractice.QuestionModel;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;

public class Source_materialActivity extends MVPBaseActivity<Source_materialContact.View, Source_materialPresenter> implements Source_materialContact.View {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.source_material_recyclerView)
    RecyclerView source_material_recyclerView;


    private Source_materialAdapter adapter;

    /**
     * Defaults to 0 when the intent carries no "exam_paper_id" extra. It is sent to the server as
     * a decimal string, so a missing extra requests paper "0".
     */
    private int exam_paper_id = 0;

    private List<QuestionModel> datas = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_source_material;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick back handler to this activity's content
        // view.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView_Bindings() {

    }

    @OnClick(R.id.btnLeft)
    public void OnBackBtn() {
        finish();
    }

    @Override
    protected void onReady() {
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("素材积累列表");
        exam_paper_id = getIntent().getIntExtra("exam_paper_id", 0);
        // Any exception from starting the request is swallowed, which leaves the list empty with
        // no message.
        try {
            mPresenter.getAnswerList(exam_paper_id + "");
        } catch (Exception e) {

        }

    }

    @Override
    protected void onDestroyed() {


    }


    @Override
    protected void onPaused() {

    }

    @Override
    public void onGetQuestionList(int code, String info, List<QuestionModel> list) {
        // Code 1 is the presenter's success value. On failure (code 0), or with a null or empty
        // list, nothing is shown and no message appears.
        if (code == 1) {
            if (list != null && list.size() > 0) {
                // Results are appended rather than replacing datas, and a fresh adapter over the
                // same list is attached each time results arrive.
                datas.addAll(list);
                LinearLayoutManager manager = new LinearLayoutManager(this);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                source_material_recyclerView.setLayoutManager(manager);
                adapter = new Source_materialAdapter(this, datas);
                source_material_recyclerView.setAdapter(adapter);
            }
        }
    }
}
