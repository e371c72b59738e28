/*
 * Shows one article in a WebView above a paged list of its comments, and lets the user post a
 * comment or share the article. The article id comes from the launching Intent in onFirstIn and is
 * reused for the page URL, the comment requests and the share link. Pull-to-refresh and load-more
 * change the page field and call getList; the presenter answers through onShowList, which merges
 * rows into datas and stops the spinners. Sending a comment goes through the presenter too, and a
 * successful post resets to page 1 and reloads the list.
 */
package com.pririren.tianyuweishi.ui.discover.discoverdetail;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pririren.tianyuweishi.App;
import com.pririren.tianyuweishi.R;
import com.pririren.tianyuweishi.ShareUtils;
import com.pririren.tianyuweishi.ui.discover.commentdetail.CommentDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lnkj.lnlibrary.helper.helper.MVPListBaseActivity;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.util.ImageLoader;
import lnkj.lnlibrary.util.utilcode.KeyboardUtils;
import lnkj.lnlibrary.util.utilcode.ToastUtils;

public class DiscoverDetailActivity
        extends MVPListBaseActivity<DiscoverDetailContract.View, DiscoverDetailPresenter, DiscoverDetailModel>
        implements DiscoverDetailContract.View
{

    @BindView(R.id.mList)
    RecyclerView mList;
    @BindView(R.id.tv_empty_text)
    TextView tvEmptyText;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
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
    Unbinder unbinder;
    @BindView(R.id.wv_article)
    WebView wvArticle;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.et_comment)
    EditText et_comment;
    /**
     * The same list object is handed to bindList and read by position in the item click handler,
     * so it is cleared and refilled in place rather than replaced.
     */
    private List<DiscoverDetailModel> datas = new ArrayList<>();
    /**
     * One-based page number sent to the server; load-more increments it before asking, and
     * onShowList steps it back when a page comes back empty.
     */
    private int page = 1;

    /**
     * Called by the presenter for both outcomes: code 1 on success, 0 on failure with a null list.
     * The page passed in is the one that was requested, which may be older than the current field
     * if requests overlap.
     */
    @Override
    public void onShowList(int code, String info, List<DiscoverDetailModel> list, int page) {
        try {
            if (code == 0) showToast(info);
            // Page 1 means a refresh, so old rows are dropped before the new ones are added.
            if (page == 1) datas.clear();
            if (list != null && list.size() > 0) {
                datas.addAll(list);
            } else {
                // An empty or failed page rolls the counter back so the next load-more asks for it
                // again: if page 3 returns nothing, page becomes 2 and the next swipe requests 3
                // again; an empty page 1 stays at 1.
                this.page = page - 1 < 1 ? 1 : page - 1;
            }
            // The empty view depends on the whole list, not on this reply, so an empty page 3
            // after two full pages keeps the list visible.
            if (datas.size() > 0) {
                layoutEmpty.setVisibility(View.GONE);
            } else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }
            getAdapter().notifyDataSetChanged();
            // Both spinners are stopped whichever gesture started the request, since this method
            // does not know which one did.
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Code 0 only shows the server message and keeps the typed text; code 1 reloads from the first
     * page, clears the input and hides the keyboard; any other code is ignored.
     */
    @Override
    public void setArticleComment(int code, String info) {
        if (code == 0) {
            showToast(info);
        } else if (code == 1) {
            // Reset before getList because getList sends whatever page currently holds.
            page = 1;
            getList();
            et_comment.setText("");
            //收起键盘
            KeyboardUtils.hideSoftInput(et_comment);
        }
    }

    /**
     * Null when the Intent has no "article_id" extra; it is used by the page URL, both presenter
     * calls and the share link.
     */
    String article_id;
    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        article_id = getIntent().getStringExtra("article_id");
        // Both clients only defer to the default behaviour, so navigation stays inside this
        // WebView.
        wvArticle.setWebViewClient(new MyWebViewClient());
        wvArticle.setWebChromeClient(new MyWebChromeClient());
        WebSettings settings = wvArticle.getSettings();
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        // setMixedContentMode only exists from API 21, so older devices skip it and keep their
        // default handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        wvArticle.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        // The article page is requested with the user's token and the article id appended as query
        // parameters, passed through Net.resolveUrl first.
        wvArticle.loadUrl(Net.resolveUrl("https://admin.app.example/api/Article/getArticleInfo?token=" + App.getToken() + "&article_id=" + article_id));
    }

    private void getList() {
        // Results come back asynchronously through onShowList, tagged with the page requested
        // here.
        mPresenter.getDiscoverList(page, article_id);
    }

    @Override
    protected void onReady() {

    }

    @Override
    protected void initView_Bindings() {
        // Must run before any bound field is touched; every @BindView field is null until this
        // call.
        ButterKnife.bind(this);
        tvTitle.setText("详情");
        ivSearch.setVisibility(View.VISIBLE);

        // The search slot is repurposed as the share button; its clicks reach the iv_search case
        // in onViewClicked.
        ivSearch.setImageResource(R.mipmap.navbar_icon_share);
        bindList(mList, R.layout.item_comment, datas, new LinearLayoutManager(getContext()));
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener()
        {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Incremented before the request; onShowList undoes it if that page turns out
                // empty.
                page++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getList();
            }
        });
        // Triggers onRefresh, which is how the first page of comments gets loaded; article_id must
        // already be set by then, since getList sends it.
        mSmartRefreshLayout.autoRefresh();
        getAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //评论详情
                Intent intent = new Intent(DiscoverDetailActivity.this, CommentDetailActivity.class);
                // The numeric id is turned into a string with "" + so the extra is stored as a
                // String.
                intent.putExtra("comment_id", "" + datas.get(position).getId());
                intent.putExtra("content", datas.get(position).getContent());
                intent.putExtra("head", datas.get(position).getThumb_img());
                intent.putExtra("nickname", datas.get(position).getNick_name());
                startActivity(intent);
            }
        });
    }

    /**
     * Fills one comment row: nickname, text and avatar loaded from the thumbnail URL.
     */
    @Override
    public void convertView(RecyclerView mList, BaseViewHolder helper,
                            final DiscoverDetailModel item)
    {
        helper.setText(R.id.tv_name, item.getNick_name())
              .setText(R.id.tv_content, item.getContent());
        ImageLoader.loadHead(getContext(), helper.getView(R.id.iv_head), item.getThumb_img());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_discoverdetail;
    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    protected void onPaused() {

    }

    //内部类（WebView相关方法回调在此）
    public class MyWebViewClient extends WebViewClient
    {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The default result is false, so links open in this WebView rather than in another
            // app.
            return super.shouldOverrideUrlLoading(view, url);
        }
    }


    //内部类（WebView相关方法回调在此）
    public class MyWebChromeClient extends WebChromeClient
    {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            // The page title is received but not shown; the toolbar keeps the text set in
            // initView_Bindings.
            super.onReceivedTitle(view, title);
        }
    }

    /**
     * The three ids are the ones the binding class wires to this method.
     */
    @OnClick({R.id.btnLeft, R.id.iv_search, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.iv_search:
                // Shares with the app name as title, a fixed text, no image, and a link built from
                // article_id; the listener only reports the outcome by toast.
                ShareUtils.share(this, getString(R.string.app_name)
                        , "示例应用"
                        , "示例应用文章分享"
                        , null
                        , "https://admin.app.example/index.php/api/Publics/article?id=" + article_id
                        , new PlatformActionListener()
                        {
                            @Override
                            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                showToast("分享成功");
                            }

                            @Override
                            public void onError(Platform platform, int i, Throwable throwable) {
                                showToast("分享出错");
                                throwable.printStackTrace();
                            }

                            @Override
                            public void onCancel(Platform platform, int i) {
                                showToast("取消分享");
                            }
                        });
                break;
            case R.id.tv_send:
                // Blank or whitespace-only input is rejected locally, and the trimmed text is what
                // gets posted.
                if (et_comment.getText().toString().trim().equals("")) {
                    ToastUtils.showShort("请输入评论内容");
                    return;
                }
                mPresenter.setArticleComment(article_id, et_comment.getText().toString().trim());
                break;
        }
    }
}
