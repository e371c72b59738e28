/*
 * Shows a course's introduction as a web page instead of native views. newInstance puts the course
 * id in the arguments, and onFirstIn copies it into courseId. initView_Bindings then configures
 * the WebView and loads the server page built from the token, type 1 and that id; the presenter
 * plays no part in loading. The two inner clients drive the progress bar and stop intent and youku
 * links. ButterKnife binds the views in onCreateView, and onDestroyView destroys the WebView
 * before unbinding.
 */
package com.pririren.tianyuweishi.ui.course.coursedetail.courseintro;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pririren.tianyuweishi.App;
import com.pririren.tianyuweishi.R;

import lnkj.lnlibrary.helper.mvp.MVPBaseFragment;
import lnkj.lnlibrary.helper.net.Net;

public class CourseIntroFragment extends MVPBaseFragment<CourseIntroContract.View, CourseIntroPresenter> implements CourseIntroContract.View {

    @BindView(R.id.mWebView)
    WebView mWebView;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    Unbinder unbinder;
    /**
     * Empty until onFirstIn copies the id from the arguments; init appends it to the page URL.
     */
    private String courseId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.course_detail_course_intro_layout;
    }
    /**
     * The id travels in the arguments Bundle, which Android keeps when it recreates the fragment.
     */
    public static CourseIntroFragment newInstance(String course_id) {

        Bundle args = new Bundle();
        args.putString("courseId", course_id);
        CourseIntroFragment fragment = new CourseIntroFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        // getArguments is null unless the fragment was created through newInstance, in which case
        // this line throws.
        courseId = getArguments().getString("courseId");

    }

    @Override
    protected void initView_Bindings() {
        init();
    }

    protected void init(){
        mWebView.setWebViewClient(new MyWebViewClient());
        mWebView.setWebChromeClient(new MyWebChromeClient());
        WebSettings settings = mWebView.getSettings();
        settings.setAllowFileAccess(true);
        // 启动缓存
        settings.setAppCacheEnabled(true);
        // 开启javascript
        settings.setJavaScriptEnabled(true);
        // 开启javascript自动打开窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Together with overview mode, the page follows its viewport meta tag and is zoomed out to
        // fit the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Blocks http resources inside the https page, whose URL carries the user's token.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // With token abc and id 7, this gives .../getCoursesInfo/token/abc/type/1/id/7. Type 1 is
        // the introduction; the plan tab asks the same endpoint for type 2.
        String url = "https://admin.course-app.example/api/CourseCategory/getCoursesInfo" + "/token/"+App.getToken()+"/type/1/id/"+courseId;//课程介绍
        mWebView.loadUrl(Net.resolveUrl(url));
    }

    public class MyWebChromeClient extends WebChromeClient {
        @Override
        //获取网站标题
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        //获取加载进度
        public void onProgressChanged(WebView view, int newProgress) {
            // Any exception is swallowed, for example a null progressbar after the views have been
            // unbound.
            try {
                // At 100 the bar is hidden. Any lower value shows it again and sets the
                // percentage, so a new page load brings the bar back.
                if (newProgress == 100) {
                    progressbar.setVisibility(View.GONE);
                } else {
                    if (progressbar.getVisibility() == View.GONE)
                        progressbar.setVisibility(View.VISIBLE);
                    progressbar.setProgress(newProgress);
                }
            } catch (Exception e) {
            }
            super.onProgressChanged(view, newProgress);
        }
    }

    public class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true stops the WebView from loading URLs that start with intent or youku,
            // and nothing else is done with them. Other URLs get the default handling.
            if (url.startsWith("intent") || url.startsWith("youku")) {//优酷视频单独处理
                return true;
            } else {
                return super.shouldOverrideUrlLoading(view, url);
            }
        }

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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the fields to the view the base class inflated; the unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        try {
            // The WebView is destroyed with the fragment's view, not on stop, so the page is still
            // there when the user comes back. Exceptions are swallowed, which covers a view that is
            // already gone.
            mWebView.destroy();
        } catch (Exception e) {

        }
        super.onDestroyView();
        unbinder.unbind();
    }
}
