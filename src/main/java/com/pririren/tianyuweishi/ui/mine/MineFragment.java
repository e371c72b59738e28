/*
 * Drives the personal centre screen. When ready, it requests VIP status, the user's class and the
 * user profile, and asks for the storage and phone permission groups. Each result comes back
 * through its own onGet callback, which updates the header, the VIP badge and flag, or the one-row
 * class list. Tapping the class row opens a live room, a meeting room or video playback, depending
 * on the course's status and type; the other rows open separate screens. isVip, written by
 * onGetIsVip, decides whether the VIP entry opens the details page or the payment page.
 */
package com.pririren.tianyuweishi.ui.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pririren.tianyuweishi.R;
import com.pririren.tianyuweishi.ui.account.UserInfoModel;
import com.pririren.tianyuweishi.ui.course.meetinglive.MeetLiveRoomActivity;
import com.pririren.tianyuweishi.ui.course.videolive.LiveRoom2Activity;
import com.pririren.tianyuweishi.ui.course.videoplay.VideoPlayActivity;
import com.pririren.tianyuweishi.ui.mine.myagreement.MyAgreementActivity;
import com.pririren.tianyuweishi.ui.mine.mycourse.MyCourseActivity;
import com.pririren.tianyuweishi.ui.mine.myinvite.MyInviteActivity;
import com.pririren.tianyuweishi.ui.mine.mykefu.MyKefuActivity;
import com.pririren.tianyuweishi.ui.mine.mymessage.MyMessageActivity;
import com.pririren.tianyuweishi.ui.mine.myorder.MyOrderActivity;
import com.pririren.tianyuweishi.ui.mine.mywrong.MyWrongActivity;
import com.pririren.tianyuweishi.ui.mine.savedown.jiangyi.JiangyiActivity;
import com.pririren.tianyuweishi.ui.mine.setting.SettingActivity;
import com.pririren.tianyuweishi.ui.mine.userinfo.UserInfoActivity;
import com.pririren.tianyuweishi.ui.mine.vip.VipActivity;
import com.pririren.tianyuweishi.ui.mine.vip.VipModel;
import com.pririren.tianyuweishi.ui.mine.watchhistory.WatchHistoryActivity;
import com.pririren.tianyuweishi.ui.practice.practicelist.PayVipActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.helper.MVPListBaseFragment;
import lnkj.lnlibrary.util.ImageLoader;
import lnkj.lnlibrary.util.utilcode.PermissionUtils;
import lnkj.lnlibrary.util.utilcode.ScreenUtils;
import lnkj.lnlibrary.util.utilcode.TimeUtils;

/**
 * 个人中心
 */
public class MineFragment extends MVPListBaseFragment<MineContract.View, MinePresenter, MycourseInfoMode> implements MineContract.View {

    @BindView(R.id.iv_bg_img)
    ImageView ivBgImg;
    @BindView(R.id.iv_head)
    RoundedImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.mine_vip_icon)
    ImageView mine_vip_icon;
    @BindView(R.id.fl_bg)
    FrameLayout flBg;
    @BindView(R.id.rv_classList)
    RecyclerView rvClassList;
    @BindView(R.id.tv_noClass)
    TextView tvNoClass;
    @BindView(R.id.tv_view_all_class)
    TextView tvViewAllClass;
    @BindView(R.id.ll_userinfo)
    LinearLayout llUserinfo;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.ll_messages)
    LinearLayout llMessages;
    @BindView(R.id.ll_download)
    LinearLayout llDownload;
    @BindView(R.id.ll_my_agreement)
    LinearLayout llMyAgreement;
    @BindView(R.id.ll_my_service)
    LinearLayout llMyService;
    @BindView(R.id.ll_setting)
    LinearLayout llSetting;
    @BindView(R.id.ll_my_wrong)
    LinearLayout llMyWrong;
    @BindView(R.id.ll_my_invite)
    LinearLayout llMyInvite;
    @BindView(R.id.ll_my_order)
    LinearLayout ll_my_order;
    /**
     * Holds the binding made in onCreateView so that onDestroyView can release the views.
     */
    Unbinder unbinder;
    /**
     * Backing list for the class RecyclerView. It holds at most one course, which each
     * onGetMyClassSchedule call replaces.
     */
    private List<MycourseInfoMode> datas = new ArrayList<>();

    /**
     * Starts false and is only ever set to true, so until a successful response reports isvip as
     * 1, the VIP entry leads to the payment page.
     */
    private  boolean isVip=false;

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {

    }

    @Override
    protected void onReady() {
        mPresenter.getIsVip();
        mPresenter.getMyClassSchedule();
        mPresenter.getUserInfo();
        // Both permission groups are requested together. The rationale and any denial show the
        // same toast asking for them; granting needs no further action.
        PermissionUtils.permission("android.permission-group.STORAGE", "android.permission-group.PHONE").rationale(new PermissionUtils.OnRationaleListener() {
            @Override
            public void rationale(PermissionUtils.ShouldRequest shouldRequest) {
                showToast("为保证正常使用,请授权本应用获取相关权限");
            }
        })
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {

                    }


                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        showToast("为保证正常使用,请授权本应用获取相关权限");
                    }
                })
                .request();

    }
    @Override
    protected int getLayoutId() {
        return R.layout.mine_layout;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs right after the base class inflates the layout, so the bound fields are set
        // by the time onCreateView returns.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected void initView_Bindings() {
        // Sizes the header background to the full screen width at a 750:360 ratio. For a
        // 1080-pixel-wide screen, 1080 / 750 * 360 = 518.4, which is truncated to 518.
        android.view.ViewGroup.LayoutParams paramsBg = ivBgImg.getLayoutParams();
        paramsBg.width = ScreenUtils.getScreenWidth();
        paramsBg.height = (int) (paramsBg.width / 750f * 360f);
        ivBgImg.setLayoutParams(paramsBg);

        // Shows the locally cached user at once; onGetUserInfo later replaces it with the server's
        // copy.
        UserInfoModel user = UserInfoModel.getUser();
        initText(user);
        // The list is backed by the datas field itself, so edits to datas followed by
        // notifyDataSetChanged redraw it.
        bindList(rvClassList, R.layout.mine_mycourse_item, datas, new LinearLayoutManager(getContext()));
    }

    private void initText(UserInfoModel user) {
        // A null user leaves the header as it is. An exception while loading the avatar or the
        // name is printed and the rest of the update is skipped.
        if (user != null) {
            try {

                ImageLoader.loadHead(getContext(), ivHead, user.getHead_pic());
                tvName.setText(user.getNick_name());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        try {
            // The surrounding try also catches a position outside datas, which is printed instead
            // of crashing.
            MycourseInfoMode item = datas.get(position);
            String agora_id = item.getAgora_id();//声网id
            String emchat_id = item.getEmchat_id();

            String course_category_id = item.getCourse_category_id();//课程分类id
            String id = item.getId();//课程id
            String video = item.getVideo();//视频
            int status = item.getStatus();

            // Status 1 stops here with a toast. Status 2, 4 or 5 goes to a live room, and every
            // other status falls through to video playback.
            if (status == 1) {
                showToast("未开播");
                return;
            }

            if (status == 2 || status == 5 || status == 4) {
                //直播
                if (item.getType() == 1) {
                    // Type 1 needs both the agora and emchat ids; if either is empty, only a toast
                    // appears.
                    if (!TextUtils.isEmpty(agora_id) && !TextUtils.isEmpty(emchat_id)) {
                        LiveRoom2Activity.start(getContext(), agora_id, 2, emchat_id);

                    } else {
                        showToast("数据不完整");
                    }
                }

                // Type 2 needs only the agora id. A live-status course whose type is neither 1 nor
                // 2 does nothing on tap.
                if (item.getType() == 2) {
                    if (!TextUtils.isEmpty(agora_id)) {
                        MeetLiveRoomActivity.start(getContext(), agora_id);
                    } else {
                        showToast("数据不完整");
                    }
                }


            } else {
                // Playback needs a video address; the category id, course id and emchat id are
                // passed along with it.
                if (!TextUtils.isEmpty(video)) {
                    VideoPlayActivity.start(getActivity(), video, course_category_id, id, emchat_id);
                } else {
                    showToast("未上传视频");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void convertView(RecyclerView recyclerView, BaseViewHolder baseViewHolder, MycourseInfoMode item) {
        // Start and end times are in seconds. Multiplying by 1000L converts them to milliseconds
        // in long arithmetic, so a value such as 1,700,000,000 does not overflow int. Both ends
        // use MM-dd HH:mm, giving text like "03-05 19:00 - 03-05 21:00".
        baseViewHolder
                .setText(R.id.tv_title, item.getCourse_name())
                .setText(R.id.tv_time, String.format("%s - %s", TimeUtils.millis2String(item.getStart_time() * 1000L, new SimpleDateFormat("MM-dd HH:mm")),
                        TimeUtils.millis2String(item.getEnd_time() * 1000L, new SimpleDateFormat("MM-dd HH:mm"))));
    }


    @OnClick(R.id.ll_my_order)
    public void onLlOrderClicked() {
        gotoActivity(MyOrderActivity.class);
    }

    /**
     * The avatar, the name and iv_mine_user_into all open the same profile screen.
     */
    @OnClick({R.id.iv_head, R.id.tv_name, R.id.iv_mine_user_into})
    public void onLlUserinfoClicked() {
        gotoActivity(UserInfoActivity.class);
    }

    @OnClick(R.id.rl_vip)
    public void onVip() {
        // isVip reflects the last successful onGetIsVip. Before that response arrives, or after a
        // failed one, the payment page opens.
        if(isVip){
            gotoActivity(VipActivity.class);//vip说明页面
        }else {
            gotoActivity( PayVipActivity.class);

        }
    }

    @OnClick(R.id.tv_view_all_class)
    public void onTvViewAllClassClicked() {
        gotoActivity(MyCourseActivity.class);
    }


    @OnClick(R.id.ll_history)
    public void onLlHistoryClicked() {
        gotoActivity(WatchHistoryActivity.class);
    }

    @OnClick(R.id.ll_messages)
    public void onLlMessagesClicked() {
        gotoActivity(MyMessageActivity.class);
    }


    @OnClick(R.id.ll_download)
    public void onLlDownloadClicked() {
        gotoActivity(JiangyiActivity.class);
    }


    @OnClick(R.id.ll_my_agreement)
    public void onLlMyAgreementClicked() {
        gotoActivity(MyAgreementActivity.class);
    }

    @OnClick(R.id.ll_my_service)
    public void onLlMyServiceClicked() {
        gotoActivity(MyKefuActivity.class);
    }

    @OnClick(R.id.ll_setting)
    public void onLlSettingClicked() {
        gotoActivity(SettingActivity.class);
    }


    @Override
    protected void onDestroyed() {

    }

    @Override
    public void onGetMyClassSchedule(int code, String info, MycourseInfoMode model) {
        try {
            // The list is cleared in every case. Only a successful, non-null result puts one
            // course back and hides the empty-state text, and the adapter is notified after each
            // change.
            if (code == 1) {
                if (model != null) {
                    datas.clear();
                    datas.add(model);
                    getAdapter().notifyDataSetChanged();
                    tvNoClass.setVisibility(View.GONE);
                } else {
                    datas.clear();
                    tvNoClass.setVisibility(View.VISIBLE);
                    getAdapter().notifyDataSetChanged();
                }
            } else {
                datas.clear();
                tvNoClass.setVisibility(View.VISIBLE);
                getAdapter().notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onGetUserInfo(int code, String info, UserInfoModel model) {
        // Failure shows the server's info text. Success refreshes the header, and a null model
        // leaves it unchanged.
        if (code == 1) {
            initText(model);
        } else {
            showToast(info);
        }
    }




    @Override
    public void onGetIsVip(int code, String info, VipModel model) {
        // Only a successful response with isvip equal to 1 changes anything: the badge switches to
        // the VIP icon and isVip becomes true. Any other answer leaves the badge and the flag as
        // they were.
        if (code == 1) {
            if(model!=null&&model.getIsvip()==1){
                mine_vip_icon.setImageResource(R.mipmap.vip);
                isVip=true;
            }
        }
    }



    @Override
    protected void onPaused() {

    }


    @OnClick({R.id.ll_my_wrong,   R.id.ll_my_invite})
    public void onViewClicked(View view) {
        // One handler serves both rows, which are told apart by the clicked view's id.
        switch (view.getId()) {
            case R.id.ll_my_wrong:
                gotoActivity(MyWrongActivity.class);
                break;
            case R.id.ll_my_invite:
                gotoActivity(MyInviteActivity.class);
                break;
        }
    }
}
