/*
 * Shows the practice tabs: on first entry it asks the presenter for the user's tab list and VIP
 * status, and each successful list reply rebuilds a ViewPager of PracticeListFragment pages tied
 * to the XTabLayout. A broadcast receiver is registered on the host activity while the layout id
 * is fetched and unregistered in onDestroy, and it requests the list again when it gets the right
 * message. The right icon opens a full-screen popup linking to history, wrong answers and
 * collections. The add icon hands the current tab titles as JSON to the tab chooser.
 */
package com.pririren.tianyuweishi.ui.practice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.Gson;
import com.pririren.tianyuweishi.App;
import com.pririren.tianyuweishi.R;
import com.pririren.tianyuweishi.ui.account.UserInfoModel;
import com.pririren.tianyuweishi.ui.mine.mywrong.MyWrongActivity;
import com.pririren.tianyuweishi.ui.mine.vip.VipModel;
import com.pririren.tianyuweishi.ui.practice.mycollect.MyCollectActivity;
import com.pririren.tianyuweishi.ui.practice.myhistory.MyHistoryActivity;
import com.pririren.tianyuweishi.ui.practice.practicelist.PracticeListFragment;
import com.pririren.tianyuweishi.ui.practice.tabtitles.PraticeModel;
import com.pririren.tianyuweishi.ui.practice.tabtitles.TabChoseActivity;
import com.pririren.tianyuweishi.ui.practice.tabtitles.TabtitlesModel;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.mvp.MVPBaseFragment;
import lnkj.lnlibrary.util.utilcode.ConvertUtils;
import lnkj.lnlibrary.util.utilcode.LogUtils;
import lnkj.lnlibrary.util.utilcode.ScreenUtils;
import lnkj.lnlibrary.widget.FragmentAdapter;

public class PracticeFragment extends MVPBaseFragment<PracticeContract.View, PracticePresenter> implements
        PracticeContract.View {

    @BindView(R.id.mTabLayout)
    XTabLayout mTabLayout;

    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    /**
     * fragmentList and titleList are kept index-aligned for the adapter: page i belongs to title
     * i.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<TabtitlesModel> titleList = new ArrayList<>();
    /**
     * Holds the same TabtitlesModel objects as titleList and is serialized for the tab chooser.
     */
    private List<TabtitlesModel> sendtitleList = new ArrayList<>();

    /**
     * Replaced by a new popup on every right-icon click; the close button dismisses whichever
     * popup this field references at that moment.
     */
    private PopupWindow pop;
    /**
     * Set in onCreateView and released in onDestroyView, so the bound views are null outside that
     * span.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.pratice_add)
    ImageView iv_add;
    private MyBroad myBroad;
    private IntentFilter intentFilter;

    @Override
    protected int getLayoutId() {
        // The receiver is registered on the host activity here and listens for the action string
        // "android", so onDestroy must unregister it from the same activity.
        intentFilter = new IntentFilter();
        intentFilter.addAction("android");
        myBroad = new MyBroad();
        getActivity().registerReceiver(myBroad, intentFilter);//动态注册广播
        return R.layout.pratice_main_layout;
    }

    @Override
    protected void initView_Bindings() {

    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        // The two requests run independently: the list reply lands in onShowList and the VIP reply
        // in onGetIsVip.
        mPresenter.getPraticeList(UserInfoModel.getUser().getId());
        mPresenter.getIsVip();
        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转到模块选择
                Intent intent = new Intent();
                intent.setClass(getActivity(), TabChoseActivity.class);
                // Before the first successful list reply sendtitleList is empty, so the chooser
                // then receives "[]".
                intent.putExtra("title", new Gson().toJson(sendtitleList));//json字符串
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onPaused() {
    }

    @Override
    protected void onReady() {

    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * 调整视图大小
     */
    private void resizeView(LinearLayout mView) {
        if (mView == null) {
            return;
        }
        try {
            ViewGroup.LayoutParams params = mView.getLayoutParams();
            params.height = ScreenUtils.getScreenHeight() + ConvertUtils.dp2px(50);

            mView.setLayoutParams(params);
            LogUtils.d(mView.getMeasuredHeight());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        // super inflates the layout, and binding must follow it because the fields are looked up
        // in the returned view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and the right-icon listener; a second unbind would throw.
        unbinder.unbind();
    }

    @OnClick(R.id.iv_right)
    public void onViewClicked() {
        pop = new PopupWindow(getContext());
        View popupView = LayoutInflater.from(getContext()).inflate(R.layout.pop_practice_layout, null, false);

        View tv_close = popupView.findViewById(R.id.tv_close);
        View ll_history = popupView.findViewById(R.id.ll_history);
        View ll_myfault = popupView.findViewById(R.id.ll_myfault);
        View ll_myCollect = popupView.findViewById(R.id.ll_myCollect);
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //关闭弹窗视图
                if (pop != null && pop.isShowing()) {
                    pop.dismiss();
                }
            }
        });
        ll_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoActivity(MyHistoryActivity.class);
            }
        });
        ll_myfault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoActivity(MyWrongActivity.class);
            }
        });
        ll_myCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoActivity(MyCollectActivity.class);
            }
        });
        pop.setContentView(popupView);
        // A null background, outside touches enabled and full width and height, centred over the
        // window of iv_right, make the popup cover the screen.
        pop.setBackgroundDrawable(null);
        pop.setOutsideTouchable(true);
        pop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pop.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        pop.showAtLocation(iv_right, Gravity.CENTER, 0, 0);
    }

    @Override
    public void onShowList(int flag, String info, List<PraticeModel> list) {
        // On failure the list is null: the tabs shown so far stay and the message is shown.
        if (list == null) {
            showToast(info);
            return;
        }
        // All three lists are cleared first, so a reload triggered by the broadcast replaces the
        // tabs instead of appending to them.
        titleList.clear();
        fragmentList.clear();
        sendtitleList.clear();
        // If building an item throws, the loop stops, and the pages built up to that point are
        // still shown.
        try {
            for (int i = 0; i < list.size(); i++) {
                TabtitlesModel model = new TabtitlesModel();
                model.setMenuname(list.get(i).getMenuname());
                model.setId(list.get(i).getId());
                model.setType(list.get(i).getType());
                titleList.add(model);
                sendtitleList.add(model);//传的是上边的题目列表模型
                // Each page gets the item's mid, type and menu name; for a list of three items,
                // pages 0 to 2 match titles 0 to 2.
                this.fragmentList.add(PracticeListFragment.newInstance(list.get(i).getMid(), list.get(i).getType(),
                        list.get(i).getMenuname()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A fresh adapter replaces any earlier set of pages, and setupWithViewPager then builds
        // the tabs from it.
        mViewPager.setAdapter(new FragmentAdapter(getChildFragmentManager(), fragmentList, titleList));

        mTabLayout.setupWithViewPager(mViewPager);

        mTabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                mViewPager.setCurrentItem(tab.getPosition(), true);

            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                try {
                    // Keeps the tab strip in step with swipes; an exception here, such as a
                    // missing tab at that position, is ignored.
                    mTabLayout.getTabAt(position).select();
                } catch (Exception e) {

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onGetIsVip(int flag, String tips, VipModel vipModel) {
        // App.isVip changes only on a successful reply that carries a model, so a failure keeps
        // the earlier value.
        if (flag == 1) {
            if (vipModel != null) {
                App.isVip = vipModel.getIsvip();
            }
        }
    }

    /**
     * 动态注册接收更新广播
     */
    public class MyBroad extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            //接收到广播后要处理的事情
            if ("ok".equals(intent.getStringExtra("message"))) {
                // The reply goes through onShowList, which rebuilds every tab.
                mPresenter.getPraticeList(UserInfoModel.getUser().getId());
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in getLayoutId, which uses the same host activity.
        getActivity().unregisterReceiver(myBroad);//注销广播接收
    }
}
