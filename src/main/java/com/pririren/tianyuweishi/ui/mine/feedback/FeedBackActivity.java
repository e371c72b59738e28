/*
 * Lets the user type a feedback message and send it through the presenter, while the back icon
 * simply closes the screen. Empty text is stopped locally with a toast. The server's reply comes
 * back in onPost, which closes the screen on success and shows the server's info text in both
 * cases.
 */
package com.pririren.tianyuweishi.ui.mine.feedback;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pririren.tianyuweishi.R;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;

public class FeedBackActivity
        extends MVPBaseActivity<FeedBackContract.View, FeedBackPresenter>
        implements FeedBackContract.View{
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
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @Override
    protected int getLayoutId() {
        return R.layout.feedback_layout;
    }


    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("问题反馈");
    }

    @Override
    protected void initView_Bindings() {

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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }


    @OnClick(R.id.btnLeft)
    public void onBtnLeftClicked() {
        finish();
    }

    @OnClick(R.id.tv_submit)
    public void onTvSubmitClicked() {
        String s = etContent.getText().toString();
        // An empty box shows the edit text's hint as the toast message and sends nothing.
        if(TextUtils.isEmpty(s)){
            showToast(etContent.getHint().toString());
            return;
        }
        // The text is sent exactly as typed and only emptiness is checked, so whitespace-only
        // content is passed on.
        mPresenter.setFeedBack(s);

    }

    @Override
    public void onPost(int code, String info) {
        // For example, code 0 keeps the screen open with the typed text so the user can retry, and
        // both branches show info.
        if(code==1){
            finish();
        }
        showToast(info);
    }
}
