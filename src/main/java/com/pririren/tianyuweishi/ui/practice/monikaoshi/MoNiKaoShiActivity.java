/*
 * Shows one mock exam's sign-up or exam screen from a BaoMingInfo passed as JSON in the "data"
 * intent extra, and turns its status into the label and enabled state of the single action view
 * tvBaoming. onFirstIn parses the extra and fills the screen through initText. A tap on tvBaoming
 * goes through onViewClicked to the presenter, which either posts a sign-up or fetches the
 * question list, then calls back onsetPracticeApply or onGetPractice. The clickable flag of
 * tvBaoming, set only by enableButton and disableButton, decides whether a tap does anything.
 */
package com.pririren.tianyuweishi.ui.practice.monikaoshi;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.pririren.tianyuweishi.R;
import com.pririren.tianyuweishi.ui.practice.dopractice.DoPracticeActivity;
import com.pririren.tianyuweishi.ui.practice.dopractice.QuestionModel;
import com.pririren.tianyuweishi.ui.practice.monikaoshihistory.MoniKaoshiHistoryActivity;
import com.pririren.tianyuweishi.ui.practice.practicelist.BaoMingInfo;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;

/*
        模拟考试---考试界面
*/
public class MoNiKaoShiActivity extends MVPBaseActivity<MoNiKaoShiContract.View, MoNiKaoShiPresenter> implements MoNiKaoShiContract.View {


    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tv_btnLeft)
    TextView tvBtnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.btnEdit)
    Button btnEdit;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_baoming)
    TextView tvBaoming;
    @BindView(R.id.tv_shuoming)
    TextView tvShuoming;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_time)
    TextView tvTime;

    /**
     * Filled once in onFirstIn; onViewClicked checks it for null before use.
     */
    private BaoMingInfo mBaomingInfo;
    private int type = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.monikaoshi_layout;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {

        tvTitle.setText("模拟考试");
        // Defaults to 1 when the extra is absent, and is carried across recreation through the
        // saved instance state.
        type = getIntent().getIntExtra("type", 1);
        String item = getIntent().getStringExtra("data");
        mBaomingInfo = JSON.parseObject(item, BaoMingInfo.class);

        btnEdit.setText("考试记录");
        btnEdit.setVisibility(View.VISIBLE);
        btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(MoniKaoshiHistoryActivity.class);
            }
        });
        // initText reads mBaomingInfo at once, so a null parse result throws there; the catch
        // turns any such error into a toast and finish() instead of a crash.
        try {
            initText();
        } catch (Exception e) {
            e.printStackTrace();
            showToast("考试信息数据异常");
            finish();
        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("type", type);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        type = savedInstanceState.getInt("type");
    }

    /**
     * The grey default comes first, and each status value matches at most one block below. So -1,
     * 1, 3 and any unlisted value leave the button grey, and only 0 and 2 turn it blue. For
     * example, status 2 passes disableButton, skips every earlier block, then gets the blue
     * background and the start-exam text.
     */
    private void initText() {
        //0=可以报名，1=未开始，2=可以考试，3=考试已结束,-1=没有数据
        disableButton();

        if (mBaomingInfo.getStatus() == -1) {
            tvBaoming.setText("当前没有模拟考试");
        }

        if (mBaomingInfo.getStatus() == 0 || mBaomingInfo.getStatus() == 3) {
            if (mBaomingInfo.getStatus() == 0) {
                enableButton();
                tvBaoming.setText("我要报名");
            }

            if (mBaomingInfo.getStatus() == 3) {
                tvBaoming.setText("模拟考试已结束");
            }
        }

        if (mBaomingInfo.getStatus() == 1) {
            tvBaoming.setText("模拟考试未开始");
        }

        if (mBaomingInfo.getStatus() == 2) {
            enableButton();
            tvBaoming.setText("开始考试");
        }

        tvName.setText(mBaomingInfo.getName());
        // Appending "" makes the count text; an int passed alone would pick the setText overload
        // that treats it as a resource id.
        tvCount.setText(mBaomingInfo.getCount() + "");
        tvTime.setText(mBaomingInfo.getExam_time());
        Spanned spanned;
        // The two-argument fromHtml with a mode flag exists only from API 24, so older devices use
        // the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(mBaomingInfo.getPractice_content() + "", Html.FROM_HTML_MODE_LEGACY);
        } else {
            spanned = Html.fromHtml(mBaomingInfo.getPractice_content() + "");
        }
        tvShuoming.setText(spanned);
        if (TextUtils.isEmpty(mBaomingInfo.getPractice_content())) {

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    @Override
    protected void onReady() {

    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void initView_Bindings() {

    }

    @Override
    protected void onDestroyed() {

    }

    /**
     * Code 1 means the sign-up succeeded, and the button goes grey so it cannot be sent again from
     * this screen; a failure re-enables it for a retry.
     */
    @Override
    public void onsetPracticeApply(int code, String info) {
        if (code == 1) {
            disableButton();
        } else {
            enableButton();
        }

        showToast(info);
    }

    @Override
    public void onGetPractice(int code, String info, List<QuestionModel> list) {
        if (code == 1) {
            DoPracticeActivity.startTest(MoNiKaoShiActivity.this, list, "", "", "", false);
        } else {

            showToast(info);
        }
    }

    private void enableButton() {
        tvBaoming.setClickable(true);
        tvBaoming.setBackgroundResource(R.drawable.shape_blue_button_bg_2);
    }

    private void disableButton() {
        tvBaoming.setClickable(false);
        tvBaoming.setBackgroundResource(R.drawable.shape_gray_button_bg);
    }

    @OnClick({R.id.btnLeft, R.id.tv_baoming})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.tv_baoming:

                // The clickable flag doubles as the enabled state, so a tap on the grey button
                // does nothing.
                if (!tvBaoming.isClickable()) return;
                if (mBaomingInfo == null) {
                    showToast("数据不正确,请返回重试");
                    return;
                }

                // Status 0 sends the sign-up and status 2 requests the questions; other statuses
                // never get past the guard above, because initText leaves them grey.
                if (mBaomingInfo.getStatus() == 0) {
                    mPresenter.setPracticeApply(mBaomingInfo.getId());
                }

                if (mBaomingInfo.getStatus() == 2) {
                    mPresenter.getAnswerList(mBaomingInfo.getId());
                }
                break;
        }
    }
}
