/*
 * Shows the user's practice report as a chart page loaded into a WebView, together with figures
 * filled in from the presenter's result. initView_Bindings sizes and configures the WebView and
 * starts loading the chart URL with the user token appended. onReady then asks the presenter for
 * the report, which answers through onGetData. On a success code with a model, each figure is
 * written out with its suffix, along with a timestamp; otherwise the message is shown as a toast.
 */
package com.pririren.tianyuweishi.ui.practice.datareport;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pririren.tianyuweishi.App;
import com.pririren.tianyuweishi.R;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.util.utilcode.LogUtils;
import lnkj.lnlibrary.util.utilcode.ScreenUtils;
import lnkj.lnlibrary.util.utilcode.TimeUtils;

public class DataReportActivity extends MVPBaseActivity<DataReportContract.View, DataReportPresenter> implements DataReportContract.View {
    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_netScore1)
    TextView tvNetScore1;
    @BindView(R.id.tv_range1)
    TextView tvRange1;
    @BindView(R.id.tv_test_count)
    TextView tvTestCount;
    @BindView(R.id.tv_confirm_rate)
    TextView tvConfirmRate;
    @BindView(R.id.tv_netScore)
    TextView tvNetScore;
    @BindView(R.id.tv_range)
    TextView tvRange;
    @BindView(R.id.tv_day_count)
    TextView tvDayCount;
    @BindView(R.id.tv_time_count)
    TextView tvTimeCount;
    @BindView(R.id.tv_practice_count)
    TextView tvPracticeCount;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.wv_chart)
    WebView wv_chart;

    @Override
    protected int getLayoutId() {
        return R.layout.datareport_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView_Bindings() {
        // The token is the final path segment, which initWebView relies on when it trims the
        // logged URL.
        initWebView("https://admin.quizapp.example/api/Exam/chart/token/" + App.getToken());
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("数据报告");
    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    protected void onReady() {
        mPresenter.getDataReport();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView(String path) {
        ViewGroup.LayoutParams layoutParams = wv_chart.getLayoutParams();
        // Height keeps a 375:163 width-to-height ratio based on the screen width. A
        // 1080-pixel-wide screen gives 1080 / 375 * 163 = 469.44, which the cast truncates to 469.
        layoutParams.height = (int) (ScreenUtils.getScreenWidth() / 375d * 163);
        wv_chart.setLayoutParams(layoutParams);
        // Setting a WebViewClient keeps navigation inside this view instead of handing links to
        // another app.
        wv_chart.setWebViewClient(new WebViewClient());
        wv_chart.setWebChromeClient(new WebChromeClient());
        WebSettings settings = wv_chart.getSettings();
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        settings.setJavaScriptEnabled(true);
        //设置js可以直接打开窗口，如window.open()，默认为false
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setNeedInitialFocus(true);
        settings.setSupportZoom(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        // setMixedContentMode exists only from Lollipop onward; compatibility mode lets a secure
        // page load some insecure content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        wv_chart.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // the last path segment is the token, keep it out of the log
        LogUtils.d("url--"+path.substring(0, path.lastIndexOf('/') + 1));
        wv_chart.loadUrl(Net.resolveUrl(path));
    }

    @OnClick(R.id.btnLeft)
    public void onBtnLeftClicked() {
        finish();
    }

    @Override
    public void onGetData(int code, String msg, ReportModel item) {
        // Both a success code and a non-null model are required; a success code that arrives with
        // a null model also shows the message as a toast.
        if (code == 1 && item != null) {
            tvScore.setText(item.getForecast());
            tvNetScore.setText(item.getMax_forecast());
            tvNetScore1.setText(item.getMax_forecast());
            tvRange.setText(item.getUser_ranking());
            tvRange1.setText(item.getUser_ranking());
            tvTestCount.setText(item.getExam_count());
            // String concatenation turns a null field into the word null, so a missing rate shows
            // as null%, whereas the plain setText calls above show nothing for null.
            tvConfirmRate.setText(item.getAnswer_rate()+"%");
            tvDayCount.setText(item.getPractice_today()+"天");
            tvTimeCount.setText(item.getAnswer_time()+"分钟");
            tvPracticeCount.setText(item.getPractice_num()+"次");
            tvTime.setText(TimeUtils.getNowString());
        } else {
            showToast(msg);
        }
    }
}
