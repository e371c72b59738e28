/*
 * Drives a practice home screen: a rounded auto-playing banner, four entry tiles and a list of
 * menus with their papers, all filled through the presenter. onFirstIn reads the mid, category and
 * shareName arguments and requests VIP status and the menu, while initView_Bindings wires
 * pull-to-refresh and requests the banner. Tile and row clicks either open activities directly or
 * issue presenter requests whose replies arrive in the View callbacks, which launch the practice,
 * exam or report screens. Clicks set id and isKulx before the request goes out, and the reply
 * callbacks read them back.
 */
package com.pririren.tianyuweishi.ui.practice.practicelist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.pririren.tianyuweishi.App;
import com.pririren.tianyuweishi.R;
import com.pririren.tianyuweishi.ui.course.ToolBarCallBack;
import com.pririren.tianyuweishi.ui.meeting.MeetingOneActivity;
import com.pririren.tianyuweishi.ui.mine.vip.VipModel;
import com.pririren.tianyuweishi.ui.practice.IosAlertDialog;
import com.pririren.tianyuweishi.ui.practice.datareport.DataReportActivity;
import com.pririren.tianyuweishi.ui.practice.dopractice.DoPracticeActivity;
import com.pririren.tianyuweishi.ui.practice.dopractice.QuestionModel;
import com.pririren.tianyuweishi.ui.practice.meeting_test.MeetingTestHubActivity;
import com.pririren.tianyuweishi.ui.practice.meeting_test.MeetingtestParsingModel;
import com.pririren.tianyuweishi.ui.practice.monikaoshi.MoNiKaoShiActivity;
import com.pririren.tianyuweishi.ui.practice.yearlyrealexam.YearlyRealExamActivity;
import com.ruffian.library.widget.RImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.mvp.MVPBaseFragment;
import lnkj.lnlibrary.util.utilcode.ConvertUtils;
import lnkj.lnlibrary.util.utilcode.LogUtils;
import lnkj.lnlibrary.util.utilcode.SPUtils;
import lnkj.lnlibrary.util.utilcode.ScreenUtils;
import lnkj.lnlibrary.widget.banner.CustomBanner;

public class PracticeListFragment extends MVPBaseFragment<PracticeListContract.View, PracticeListPresenter> implements PracticeListContract.View {
    @BindView(R.id.banner)
    CustomBanner banner;
    Unbinder unbinder;
    @BindView(R.id.ll_kslx)
    LinearLayout llKslx;
    @BindView(R.id.ll_lnzt)
    LinearLayout llLnzt;
    @BindView(R.id.ll_mnks)
    LinearLayout llMnks;
    @BindView(R.id.ll_yhbg)
    LinearLayout llYhbg;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_empty_text)
    TextView tvEmptyText;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    ToolBarCallBack callBack;
    @BindView(R.id.one)
    TextView one;
    @BindView(R.id.two)
    TextView two;
    @BindView(R.id.three)
    TextView three;
    @BindView(R.id.four)
    TextView four;
    private PraticeListAdapter adapter;
    /**
     * mid, category and shareName come from the arguments set by newInstance and are read in
     * onFirstIn; category "ms" switches every tile to a meeting-test route.
     */
    private int mid = 0;
    private String category = "";
    private int cate = 0;
    private int page = 1;
    /**
     * page1 and pageContinue start at 1 and are sent as the page for a tapped paper's answer list
     * or resumed exam; nothing shown changes them.
     */
    private int page1 = 1;
    private int pageContinue = 1;
    private String shareName = "";
    private List<ExamModel> datas = new ArrayList<>();
    /**
     * Set by the first tile and cleared by a paper row, so only the tile's practice opens in the
     * "kslx" mode.
     */
    private boolean isKulx = false;
    /**
     * Starts false and only onGetIsVip sets it true, so until that reply arrives the yearly-exam
     * tile shows the VIP prompt outside "ms".
     */
    private boolean isVip = false;
    /**
     * Id of the last tapped paper row, passed to DoPracticeActivity with the questions; it stays
     * empty if the first tile's practice is opened before any row is tapped.
     */
    private String id = "";

    public void setCallBack(ToolBarCallBack callBack) {
        this.callBack = callBack;
    }

    public static final int CATEGORY_HUKAO = 1;

    public static final int CATEGORY_MEETING_TEST = 2;

    public static final int CATEGORY_HUZI = 3;

    public static final int CATEGORY_HUSHITIKU = 4;

    private List<SecondMenuEntity> menulist = new ArrayList<>();

    /**
     * Stores the three values in the argument bundle under the keys onFirstIn reads; category must
     * not be null, since onFirstIn calls equals on it.
     */
    public static PracticeListFragment newInstance(int mid, String category, String shareName) {
        Bundle bundle = new Bundle();
        PracticeListFragment fragment = new PracticeListFragment();
        bundle.putInt("mid", mid);
        bundle.putString("category", category);
        bundle.putString("shareName", shareName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pratice_list_layout;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        // The VIP request goes out first; its answer comes back later through onGetIsVip,
        // independently of the menu request issued below.
        mPresenter.getIsVip();
        mid = getArguments().getInt("mid");
        category = getArguments().getString("category");
        shareName = getArguments().getString("shareName");
        if (category.equals("ms")) {
            one.setText("专项练习");
            two.setText("历年真题");
            three.setText("素材积累");
            four.setText("面试宝典");
        }
        mPresenter.getSecondMenu(category, mid);
    }

    @Override
    protected void onReady() {

    }

    @Override
    protected void initView_Bindings() {
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more refetches the menu only when none has been loaded; otherwise it just
                // closes the spinner after 1000 ms.
                if (menulist.size() == 0) {
                    mPresenter.getSecondMenu(category, mid);
                } else {
                    refreshlayout.finishLoadmore(1000);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.getSecondMenu(category, mid);
            }
        });
        mPresenter.getBannerList();
        ViewGroup.LayoutParams params = banner.getLayoutParams();
        // Keeps the banner at a 345:148 width-to-height ratio of the screen width minus 50dp; e.g.
        // a 1080 px screen at 3x density gives (1080 - 150) / 345 * 148 ≈ 398.96, truncated to 398
        // px.
        params.height = (int) ((ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(50)) / 345.0 * 148);
        banner.setLayoutParams(params);
    }

    @Override
    protected void onDestroyed() {
    }

    @Override
    protected void onPaused() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated views to the inflated layout; the returned Unbinder is released in
        // onDestroyView, after which the view fields are null.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void onGetPractice(int code, String message, List<QuestionModel> data) {
        if (code == 1) {

            // isKulx picks the "kslx" mode ahead of the category check, so the first tile's mode
            // wins over "ms" until a paper row clears it.
            if (isKulx) {
                // Passes false as the last argument, where onGetContinue passes true for a paper
                // that has an exam log.
                DoPracticeActivity.startTest(getActivity(), data, "kslx", shareName, id,false);
            } else {
                if ("ms".equals(category)) {
                    DoPracticeActivity.startTest(getActivity(), data, "ms", shareName, id,false);
                } else {
                    DoPracticeActivity.startTest(getActivity(), data, "", shareName, id,false);
                }
            }

        } else {
            showToast(message);
        }
    }

    @Override
    public void onGetPractice2(int code, String message, List<MeetingtestParsingModel> data) {
        // Opens the hub only on success; a failure shows the server's message instead.
        if (code == 1) {
            MeetingTestHubActivity.start(getActivity(),data);
        } else {
            showToast(message);
        }
    }

    @Override
    public void onGetBanner(int code, String message, List<BannerModel> data) {
        // Any exception while reading the cache or configuring the banner is caught and printed,
        // so a banner problem does not take down the fragment.
        try {
            List<String> list = new ArrayList<>();
            // On success the path list is built and the raw models are cached as JSON under
            // "banners"; on failure or null data the cached copy, if any, is used instead.
            if (code == 1 && data != null) {
                for (int i = 0; i < data.size(); i++) {
                    list.add(data.get(i).getPath());
                }
                SPUtils.getInstance().put("banners", JSON.toJSONString(data));
            } else {
                LogUtils.d("获取banner失败,加载banner缓存");
                List<BannerModel> tempData = JSON.parseArray(SPUtils.getInstance().getString("banners", ""), BannerModel.class);
                // The null check skips the loop when no cached list could be parsed.
                if (tempData != null) {
                    for (int i = 0; i < tempData.size(); i++) {
                        list.add("https://admin.example" + tempData.get(i).getPath());
                    }
                }
            }
            // Rotates every 3000 ms with autoplay; each image is loaded by path into a rounded
            // RImageView with corner radius 15, and taps are ignored.
            banner.setImages(list).setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                }
            }).setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    lnkj.lnlibrary.util.ImageLoader.loadImage(getContext(), imageView, ((String) path));
                }

                @Override
                public ImageView createImageView(Context context) {
                    super.createImageView(context);
                    RImageView iv = new RImageView(getContext());
                    iv.getHelper().setCorner(15.0F);
                    return iv;
                }
            }).setDelayTime(3000).isAutoPlay(true).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onShowList(int code, String message, List<ExamModel> list, int page) {

    }

    @Override
    public void onMsExamList(int code, String message, List<ExamModel> list, int page) {

    }

    @OnClick(R.id.ll_kslx)
    public void onLlKslxClicked() {
        // In "ms" the tile opens MeetingOneActivity with category 1 (the other tiles use 3 and 4);
        // otherwise it marks the "kslx" mode and asks for the practice, whose reply lands in
        // onGetPractice.
        if ("ms".equals(category)) {
            Intent intent = new Intent();
            intent.setClass(App.getInstance(), MeetingOneActivity.class);
            intent.putExtra("mid", mid);
            intent.putExtra("category",1);
            startActivity(intent);
        } else {
            isKulx = true;
            mPresenter.getPractice(category, mid);
        }

    }

    @OnClick(R.id.ll_lnzt)
    public void onLlLnztClicked() {
        Bundle bundle = new Bundle();
        bundle.putString("category", category);
        bundle.putInt("mid", mid);
        bundle.putInt("mtype", 2);
        bundle.putString("shareName", shareName);
        // The "ms" category skips the VIP check; other categories need isVip, else a dialog offers
        // PayVipActivity or does nothing on cancel.
        if ("ms".equals(category)) {
            gotoActivity(YearlyRealExamActivity.class, false, bundle);
        } else {
            if (isVip) {
                gotoActivity(YearlyRealExamActivity.class, false, bundle);
            } else {
                new IosAlertDialog(getActivity()).builder().setTitle("提示").setMsg("历年真题为会员专享，29元享一年VIP").setPositiveButton("去充值", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        gotoActivity(PayVipActivity.class);
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
            }
        }
    }

    @OnClick(R.id.ll_mnks)
    public void onLlMnksClicked() {
        if ("ms".equals(category)) {
            Intent intent = new Intent();
            intent.setClass(App.getInstance(), MeetingOneActivity.class);
            intent.putExtra("mid", mid);
            intent.putExtra("category",3);
            startActivity(intent);
        } else {
            // Outside "ms" the mock exam first fetches its info; ongetExamPracticeInfo opens the
            // exam screen only if that reply succeeds.
            mPresenter.getExamPracticeInfo(category, mid);
        }

    }

    @OnClick(R.id.ll_yhbg)
    public void onLlYhbgClicked() {
        if ("ms".equals(category)) {
            Intent intent = new Intent();
            intent.setClass(App.getInstance(), MeetingOneActivity.class);
            intent.putExtra("mid", mid);
            intent.putExtra("category",4);
            startActivity(intent);
        } else {
            // mtype is 4 here and 2 for the yearly-exam tile; the report screen gets only category
            // and mid, without shareName.
            Bundle bundle = new Bundle();
            bundle.putString("category", category);
            bundle.putInt("mid", mid);
            bundle.putInt("mtype", 4);
            gotoActivity(DataReportActivity.class, false, bundle);
        }

    }

    @Override
    public void ongetExamPracticeInfo(int code, String message, BaoMingInfo data) {
        // Null data counts as failure; on success the info travels to MoNiKaoShiActivity as a JSON
        // string under "data", with the category under "type".
        if (code == 1 && data != null) {
            Bundle bundle = new Bundle();
            bundle.putString("type", category);
            bundle.putString("data", JSON.toJSONString(data));
            gotoActivity(MoNiKaoShiActivity.class, false, bundle);
        } else {
            showToast(message);
        }
    }

    @Override
    public void onGetContinue(int code, String message, List<QuestionModel> list) {
        // Success also needs a non-empty list; an empty resume list shows the message instead of
        // opening an exam with no questions.
        if (code == 1 && list.size() > 0) {
            if ("ms".equals(category)) {
                DoPracticeActivity.startTest(getActivity(), list, "ms", shareName, id, true);
            } else {
                DoPracticeActivity.startTest(getActivity(), list, "", shareName, id, true);
            }

        } else {
            showToast(message);
        }
    }


    @Override
    public void onGetIsVip(int code, String message, VipModel data) {
        if (code == 1) {
            if (data != null) {
                // App.isVip receives the raw flag for other screens; the local isVip only turns
                // true on 1 and is never reset to false.
                App.isVip = data.getIsvip();
                if (data.getIsvip() == 1) {
                    isVip = true;
                }
            }
        }
    }


    @Override
    public void onGetSecondMenu(int code, String message, final List<SecondMenuEntity> list) {
        // Closes the refresh and load-more spinners on every reply, including failures, so neither
        // a failed refresh nor a load-more with no menus loaded hangs.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadmore();
        // Success with an empty list leaves the empty layout and any previous adapter in place.
        // Each success appends to menulist, which load-more checks, and builds a fresh adapter
        // over this reply's list.
        if (code == 1 && list.size() != 0) {
            menulist.addAll(list);
            layoutEmpty.setVisibility(View.GONE);
            LinearLayoutManager llm = new LinearLayoutManager(getActivity());
            llm.setOrientation(LinearLayoutManager.VERTICAL);
            rvList.setLayoutManager(llm);
            adapter = new PraticeListAdapter(App.getInstance(), list);
            rvList.setAdapter(adapter);
            adapter.setOnItemClick(new PraticeListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int menuPosition, int paperPosition) {
                    // Indexes into the list captured from this reply, not menulist, so positions
                    // match the adapter showing that list.
                    SecondMenuPaperEntity mSecondMenuPaperEntity = list.get(menuPosition).getPagers().get(paperPosition);
                    id = mSecondMenuPaperEntity.getId() + "";
                    // Clears the first tile's mode so the question reply launches in the
                    // category's own mode, and records the paper id handed to DoPracticeActivity.
                    isKulx = false;
                    // exam_log 1 resumes through getExamContinue and onGetContinue; any other
                    // value asks for the paper's answer list.
                    if (mSecondMenuPaperEntity.getExam_log() == 1) {//继续考试
                        mPresenter.getExamContinue(mSecondMenuPaperEntity.getId() + "", pageContinue);
                    } else {
                        mPresenter.getAnswerList(mSecondMenuPaperEntity.getId() + "", page1);
                    }

                }
            });
        }
    }
}
