/*
 * Shows one comment (avatar, name and text taken from the intent) above a paged list of replies to
 * it, and lets the user post a new reply. Paging follows the same scheme as the discover list: a
 * refresh resets page to 1, a load-more increments it, and onShowList merges the result into datas
 * or steps page back. Sending goes through the presenter's setCommentReply. A status of 1 in the
 * callback reloads page 1 and clears the input, so the new reply appears.
 */
package com.pririren.tianyuweishi.ui.discover.commentdetail;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pririren.tianyuweishi.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.helper.MVPListBaseActivity;
import lnkj.lnlibrary.util.ImageLoader;
import lnkj.lnlibrary.util.utilcode.KeyboardUtils;
import lnkj.lnlibrary.util.utilcode.ToastUtils;

/**
 * Describe: 评论回复--界面
 **/
public class CommentDetailActivity extends MVPListBaseActivity<CommentDetailContract.View, CommentDetailPresenter, CommentDetailModel>
        implements CommentDetailContract.View {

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
    @BindView(R.id.iv_head)
    RoundedImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_empty_text)
    TextView tvEmptyText;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.mList)
    RecyclerView mList;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    /**
     * Id of the comment being replied to; it is sent with every reply-list request and with every
     * posted reply.
     */
    String comment_id;
    String head;
    /**
     * Name of the comment's author, used as the addressee in every reply row.
     */
    String nickname;
    String content;
    private List<CommentDetailModel> datas = new ArrayList<>();
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commentdetail;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        // Binds the annotated views before the lines below write to them.
        ButterKnife.bind(this);
        // All four values are read as string extras; any extra that was not supplied comes back as
        // null.
        comment_id = getIntent().getStringExtra("comment_id");
        head = getIntent().getStringExtra("head");
        content = getIntent().getStringExtra("content");
        nickname = getIntent().getStringExtra("nickname");
        ImageLoader.loadHead(getApplicationContext(), ivHead, head);
        tvContent.setText(content);
        tvName.setText(nickname);
    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onDestroyed() {

    }

    private void getList() {
        mPresenter.getCommentReply(page, comment_id);
    }


    @Override
    protected void onReady() {

    }

    @Override
    public void onShowList(int status, String msg, List<CommentDetailModel> list, int requestPage) {
        try {
            if (status == 0) {
                showToast(msg);
            }
            // A result for page 1 replaces the replies; a result for a later page is appended.
            if (requestPage == 1) {
                datas.clear();
            }
            if (list != null && list.size() > 0) {
                datas.addAll(list);
            } else {
                // An empty or null result steps page back to the one before the request, with a
                // floor of 1, so a failed or exhausted load-more repeats the same page next time.
                page = requestPage - 1;
                if (page < 1) {
                    page = 1;
                }
            }
            if (datas.size() > 0) {
                layoutEmpty.setVisibility(View.GONE);
            } else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }
            getAdapter().notifyDataSetChanged();
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        } catch (Exception e) {
            // An exception is printed and not rethrown, so any statement after the point of
            // failure does not run.
            e.printStackTrace();
        }
    }

    @Override
    protected void initView_Bindings() {
        tvTitle.setText("回复评论");
        bindList(mList, R.layout.item_comment_reply, datas, new LinearLayoutManager(getContext()));
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getList();
            }
        });
        // Starts a refresh, which runs onRefresh above and loads the first page of replies.
        mSmartRefreshLayout.autoRefresh();
        // Opens the keyboard on the input at once, so the user can start typing a reply.
        KeyboardUtils.showSoftInput(etComment);
    }

    @Override
    public void convertView(RecyclerView recyclerView, BaseViewHolder helper, CommentDetailModel item) {
        TextView textView = helper.getView(R.id.tv_reply);
        // The span ends at prefix.length(), so only the "name 回复 name: " part gets the color and
        // the reply text does not.
        String prefix = item.getFrom_user_name() + " 回复 " + nickname + ": ";
        String content = item.getReply_comment();
        SpannableString spannableString = new SpannableString(prefix + content);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#628FC6"));
        // For example, with a sender "A" and nickname "B" the prefix "A 回复 B: " is 8 characters
        // long, so characters 0 to 7 are colored.
        spannableString.setSpan(foregroundColorSpan, 0, prefix.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    @Override
    public void setCommentReply(int status, String msg) {
        // Status 0 shows the server's message. Status 1 reloads from page 1 so the new reply is
        // listed, then empties the input. Any other status does nothing.
        if (status == 0) {
            showToast(msg);
        } else if (status == 1) {
            page = 1;
            getList();
            etComment.setText("");
        }

    }

    @OnClick({R.id.btnLeft, R.id.tv_send, R.id.ll_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.tv_send:
                // Input that is empty or only whitespace shows a prompt instead of being sent; the
                // text that is sent is also trimmed.
                if (etComment.getText().toString().trim().equals("")) {
                    ToastUtils.showShort("请输入评论内容");
                } else {
                    mPresenter.setCommentReply(comment_id, etComment.getText().toString().trim());
                }
                break;
            case R.id.ll_top:
                // Tapping the top area only hides the keyboard.
                KeyboardUtils.hideSoftInput(etComment);
                break;
        }
    }
}
