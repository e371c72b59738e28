/*
 * The course detail's third tab: the course's teachers as a web page, loaded from
 * CourseCategory/getCoursesInfo with type 3 (the intro tab uses type 1) for the course id.
 */
package com.pririren.tianyuweishi.ui.course.coursedetail.teacherintro;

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
import com.pririren.tianyuweishi.urls.UrlUtils;

import lnkj.lnlibrary.helper.mvp.MVPBaseFragment;
import lnkj.lnlibrary.helper.net.Net;

public class TeacherIntroFragment extends MVPBaseFragment<TeacherIntroContract.View, TeacherIntroPresenter> implements TeacherIntroContract.View {

    @BindView(R.id.mWebView)
    WebView mWebView;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    Unbinder unbinder;
    private String courseId = "";

    /**
     * The course id goes in the arguments so that it survives the fragment being recreated.
     */
    public static TeacherIntroFragment newInstance(String courseId) {
        Bundle args = new Bundle();
        args.putString("courseId", courseId);
        TeacherIntroFragment fragment = new TeacherIntroFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        // The same WebView page as the intro tab.
        return R.layout.course_detail_course_intro_layout;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        if (getArguments() != null)
            courseId = getArguments().getString("courseId", "");
    }

    @Override
    protected void initView_Bindings() {
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // A late callback may come after the views were unbound.
                if (progressbar != null) {
                    progressbar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                    progressbar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // The token and id travel as path segments, as on the intro tab; type 3 is the teachers.
        String url = UrlUtils.getCoursesInfo + "/token/" + App.getToken() + "/type/3/id/" + courseId;//讲师介绍
        mWebView.loadUrl(Net.resolveUrl(url));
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
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        mWebView.destroy();
        super.onDestroyView();
        unbinder.unbind();
    }
}
