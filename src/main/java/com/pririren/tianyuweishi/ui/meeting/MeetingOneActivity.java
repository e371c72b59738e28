/*
 * Lists the meeting items for the mid and category passed in the intent, and opens the matching
 * practice screen when one is tapped. onFirstIn reads the extras, sets the title and posts the
 * list request. The response callback appends the parsed items to meetingModelList, then sends a
 * what=1 message so that MyHandler builds the RecyclerView's layout manager, adapter and click
 * listener. A tap on a category 3 item opens Source_materialActivity; other taps ask
 * MeetingPresenter for a continued or fresh question list, and its callback either starts
 * DoPracticeActivity or shows the message.
 */
package com.pririren.tianyuweishi.ui.meeting;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.pririren.tianyuweishi.App;
import com.pririren.tianyuweishi.R;
import com.pririren.tianyuweishi.ui.meeting.source_material.Source_materialActivity;
import com.pririren.tianyuweishi.ui.practice.MeetingModel;
import com.pririren.tianyuweishi.ui.practice.dopractice.DoPracticeActivity;
import com.pririren.tianyuweishi.ui.practice.dopractice.QuestionModel;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;

/*
* 会面系列
* */

public class MeetingOneActivity extends MVPBaseActivity<MeetingContract.View, MeetingPresenter> implements MeetingContract.View {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    /**
     * Read from the intent, defaulting to 0. Categories 1, 3 and 4 choose a title, and category 3
     * also changes what a tap does.
     */
    private int category;
    /**
     * Sent as the mid parameter of the list request; it is 0 when the extra is missing.
     */
    private int mid;
    @BindView(R.id.meeting_recyclerView)
    RecyclerView meeting_recyclerView;
    private MeetingAdapter adapter;
    /**
     * Filled only by getList's response. The click listener reads items from this list by adapter
     * position.
     */
    private List<MeetingModel> meetingModelList = new ArrayList<>();
    /**
     * Created with the activity, so its messages are handled on the thread that constructed the
     * activity rather than in the HTTP callback.
     */
    private MyHandler myHandler = new MyHandler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife binding must come after super.onCreate, because the bound views have to be
        // in the content view by then.
        super.onCreate(savedInstanceState);
        /* 绑定ButterKnife */
        ButterKnife.bind(this);
    }

    @Override
    protected void onReady() {

    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        /* 这里接收上一个代码块的传值 */
        mid = getIntent().getIntExtra("mid",0);
        category = getIntent().getIntExtra("category",0);
        // Any other category, including the default 0, leaves the title as it is.
        switch (category) {
            case 1:
                tvTitle.setText("专项练习");
                break;
            case 3:
                tvTitle.setText("素材积累");
                break;
            case 4:
                tvTitle.setText("面试宝典");
                break;
        }
        // Called only after mid and category are read, since both go into the request parameters.
        getList();

    }

    /**
     * Only what=1 is handled. The layout manager and adapter are created here alone, so the
     * RecyclerView has neither until the first successful response.
     */
    class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                LinearLayoutManager manager = new LinearLayoutManager(App.getInstance());
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                meeting_recyclerView.setLayoutManager(manager);
                adapter = new MeetingAdapter(App.getInstance(), meetingModelList);
                meeting_recyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Category 3 passes the item id straight to the material screen; every
                        // other category loads questions for a practice run.
                        if (category == 3) {
                            Intent intent = new Intent();
                            intent.setClass(MeetingOneActivity.this, Source_materialActivity.class);
                            intent.putExtra("exam_paper_id", meetingModelList.get(position).getId());
                            startActivity(intent);

                        } else {
                            // is_yes equal to 1 requests the continue list, and any other value
                            // requests the answer list. The id is turned into a string by
                            // concatenating it with "".
                            if (meetingModelList.get(position).getIs_yes() == 1) {
                                mPresenter.getContinueList("" + meetingModelList.get(position).getId());
                            } else {
                                mPresenter.getAnswerList("" + meetingModelList.get(position).getId());
                            }
                        }

                    }
                });
            }
        }
    }

    @OnClick({R.id.btnLeft})
    public void OnBackBtn() {
        finish();
    }

    @Override
    protected void initView_Bindings() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_meeting_one;
    }

    @Override
    public void onGetAnswerList(int code, String msg, List<QuestionModel> list) {
        // Code 1 comes only from the presenter's onSucceed. Both list callbacks launch the same
        // practice screen with the same fixed arguments and differ only in which request produced
        // the list.
        if (code == 1) {
            DoPracticeActivity.startTest(MeetingOneActivity.this.getContext(), list, "ms", "", "", false);
        }else{
            showToast(msg);
        }
    }

    @Override
    public void onGetContinueList(int code, String msg, List<QuestionModel> list) {
        if (code == 1) {
            DoPracticeActivity.startTest(MeetingOneActivity.this.getContext(), list, "ms", "", "", false);
        }else{
            showToast(msg);
        }

    }

    /* 获取列表 */
    private void getList() {

        // The list is filled once from onFirstIn; a failed request leaves it empty and says so.
        OkHttpUtils.post()
                .url("https://admin.exam-portal.example/api/Exam/getmsExam")
                .addParams("token", App.getToken())
                .addParams("mid", mid + "")
                .addParams("mtype", "ms")
                .addParams("category", category + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        showToast("获取失败");
                    }

                    @Override
                    public void onResponse(String response) {

                        /* 这里对数据进行解析 */
                        JsonParser parser = new JsonParser();
                        // The body must be a top-level JSON array, and each element becomes one
                        // MeetingModel; for example, a two-object array adds two rows. Items are
                        // appended to the list and never replace existing ones.
                        JsonArray jsonArray = parser.parse(response).getAsJsonArray();
                        Gson gson = new Gson();
                        for (JsonElement element : jsonArray) {
                            MeetingModel meetingModel = gson.fromJson(element, MeetingModel.class);
                            meetingModelList.add(meetingModel);
                        }

                        // The views are left alone here, and the message hands the display work to
                        // MyHandler.
                        myHandler.sendEmptyMessage(1);
                    }
                });
    }
}
