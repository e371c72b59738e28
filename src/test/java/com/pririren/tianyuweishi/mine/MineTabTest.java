/*
 * The Mine tab (MineFragment in MainActivity) and the screens its entries open, against the
 * backend stand-in: header and next class, my courses and their lessons, VIP payment and status,
 * orders, order detail and tracking, watch history, lecture-note download and the downloads list,
 * messages, invite code, agreements and customer service through QQ.
 */
package com.pririren.tianyuweishi.mine;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pririren.tianyuweishi.R;
import com.pririren.tianyuweishi.ui.course.videolive.LiveRoom2Activity;
import com.pririren.tianyuweishi.ui.course.videoplay.VideoPlayActivity;
import com.pririren.tianyuweishi.ui.main.MainActivity;
import com.pririren.tianyuweishi.ui.mine.MineFragment;
import com.pririren.tianyuweishi.ui.mine.myagreement.MyAgreementActivity;
import com.pririren.tianyuweishi.ui.mine.mycourse.MyCourseActivity;
import com.pririren.tianyuweishi.ui.mine.mycourse.mycoursedetail.MyCourseDetailActivity;
import com.pririren.tianyuweishi.ui.mine.myinvite.MyInviteActivity;
import com.pririren.tianyuweishi.ui.mine.mykefu.MyKefuActivity;
import com.pririren.tianyuweishi.ui.mine.mymessage.MyMessageActivity;
import com.pririren.tianyuweishi.ui.mine.myorder.MyOrderActivity;
import com.pririren.tianyuweishi.ui.mine.myorder.orderdetail.OrderDetailActivity;
import com.pririren.tianyuweishi.ui.mine.myorder.traceinfo.TraceInfoActivity;
import com.pririren.tianyuweishi.ui.mine.savedown.jiangyi.JiangyiActivity;
import com.pririren.tianyuweishi.ui.mine.userinfo.UserInfoActivity;
import com.pririren.tianyuweishi.ui.mine.vip.VipActivity;
import com.pririren.tianyuweishi.ui.mine.watchhistory.WatchHistoryActivity;
import com.pririren.tianyuweishi.ui.practice.practicelist.PayVipActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Exercises the Mine tab and the screens its entries start, for the user MineTestBase logs in,
 * with rows seeded straight into server.state. mineTab builds MainActivity, switches to the Mine
 * tab and waits until a MineFragment has a view and the user's nickname is on screen. fromMine
 * then taps one entry, uses started to check which activity was launched, and builds that activity
 * from the captured intent. order seeds a course order for the user; most tests call it first so
 * the course, lesson, agreement or order screens have something to list. Screens load
 * asynchronously, so checks go through waitFor or waitForText instead of asserting right after
 * setup.
 */
public class MineTabTest extends MineTestBase {
    /**
     * Set by mineTab and read afterwards by fromMine and the tests; it stays null in a test that
     * never calls mineTab.
     */
    private MainActivity main;

    /** MainActivity on its Mine tab, once the tab has shown the user's name. */
    private View mineTab() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tab3);
        // A one-element array, because the anonymous Callable can only capture effectively final
        // locals yet must hand the view back.
        final View[] view = new View[1];
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Scans every fragment the manager holds; only a MineFragment whose view already
                // exists is taken.
                for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
                    if (f instanceof MineFragment && f.getView() != null) {
                        view[0] = f.getView();
                    }
                }
                // The nickname check waits until the header is filled from the user info, not
                // merely until the layout exists.
                return view[0] != null && texts(main).contains(user.getNick_name());
            }
        });
        // Drains the queue of started intents so later started() or assertNull calls see only
        // launches made after this point.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drops what the other tabs started
        }
        return view[0];
    }

    /** Starts the screen that a tap on id of the Mine tab opens. */
    private <T extends Activity> T fromMine(int id, Class<T> expected) throws Exception {
        View tab = mineTab();
        click(tab.findViewById(id));
        // started asserts the launched class before the screen is built from that intent.
        return Robolectric.buildActivity(expected, started(main, expected)).setup().get();
    }

    /**
     * Seeds a course order for the logged-in user, copying name and price from server.state.course
     * so screens show the same values; order_sn is "SN" plus the id, e.g. id 5 gives "SN5", which
     * the order detail test reads back.
     */
    private State.Order order(int courseId, int status) {
        State.Order o = new State.Order();
        o.id = server.state.nextId();
        o.order_sn = "SN" + o.id;
        o.uid = Integer.parseInt(user.getId());
        o.kind = "course";
        o.goods_id = courseId;
        o.name = server.state.course(courseId).name;
        o.total_price = server.state.course(courseId).price;
        o.order_status = status;
        o.add_time = State.now();
        server.state.orders.add(o);
        return o;
    }

    @Test
    public void headerAndNextClassOpenTheLiveRoomOnce() throws Exception {
        // A bought course 601 gives the tab a next class to list.
        order(601, 2);
        View tab = mineTab();
        waitForText(main, "第2讲 静脉输液与输血");
        // Android answers the tab's request, which interrupts the main screen's, with empty arrays:
        // a cancelled request, not a denial.
        main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode,
                new String[0], new int[0]);
        // Runs the posted work so any toast caused by the permission result is shown before the
        // check.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNotEquals("为保证正常使用,请授权本应用获取相关权限", ShadowToast.getTextOfLatestToast());
        // Taps row 0 of the class list; only one LiveRoom2Activity launch may follow.
        click(((android.support.v7.widget.RecyclerView) tab.findViewById(R.id.rv_classList))
                .findViewHolderForAdapterPosition(0).itemView);
        started(main, LiveRoom2Activity.class);
        // A null here means the tap started the live room once and nothing else.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void myCoursesListTheBoughtCourseAndItsLessons() throws Exception {
        order(601, 2);
        MyCourseActivity courses = fromMine(R.id.tv_view_all_class, MyCourseActivity.class);
        waitForText(courses, "2024护士资格笔试冲刺班");
        // Position 0 with view id 0 taps the whole row, as clickRow treats id 0 as the row itself.
        clickRow(courses, R.id.mList, 0, 0);
        MyCourseDetailActivity detail = Robolectric.buildActivity(MyCourseDetailActivity.class,
                started(courses, MyCourseDetailActivity.class)).setup().get();
        waitForText(detail, "课程列表(4堂课)");
        // A row recycled from five stars (lesson 702) to none (lesson 703) shows no star.
        RecyclerView list = detail.findViewById(R.id.mList);
        RecyclerView.ViewHolder row = rowAt(list, 1);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.iv_star5).getVisibility());
        // Rebinding the holder filled for row 1 to row 2 acts as recycling it.
        list.getAdapter().bindViewHolder(row, 2);
        assertEquals(View.GONE, row.itemView.findViewById(R.id.iv_star1).getVisibility());
    }

    @Test
    public void myCoursesRowRecycledToACourseWithoutTeachersShowsNone() throws Exception {
        // Edits under the state's monitor, the same lock the download test takes when reading
        // state.
        synchronized (server.state) {
            // Clearing 603's teachers and adding 604 with none gives two courses without teachers.
            server.state.course(603).teachers.clear();
            State.Course course = new State.Course();
            course.id = 604;
            course.type = 2;
            course.name = "护理面试冲刺班";
            course.price = course.group_price = "9.00";
            server.state.courses.add(course);
        }
        // Four orders, so each tab lists two courses.
        order(601, 2);
        order(602, 2);
        order(603, 2);
        order(604, 2);
        MyCourseActivity courses = fromMine(R.id.tv_view_all_class, MyCourseActivity.class);
        waitForText(courses, "主管护师基础精讲班");
        waitForText(courses, "护理面试冲刺班");
        // Each tab: row 1 has teachers (601, 602), row 0 none (603, 604).
        FragmentPagerAdapter pages = (FragmentPagerAdapter) ((ViewPager) courses.findViewById(R.id.mViewPager)).getAdapter();
        // Checks both pages of the ViewPager, each with its own list.
        for (int i = 0; i < 2; i++) {
            RecyclerView list = pages.getItem(i).getView().findViewById(R.id.mList);
            RecyclerView.ViewHolder row = rowAt(list, 1);
            assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.ll_teacher1).getVisibility());
            // Rebinding the row with teachers to the row without them must hide ll_teacher1.
            list.getAdapter().bindViewHolder(row, 0);
            assertEquals(View.GONE, row.itemView.findViewById(R.id.ll_teacher1).getVisibility());
        }
    }

    /** A new row of the list bound to the position; binding it again stands for recycling it. */
    private static RecyclerView.ViewHolder rowAt(RecyclerView list, int position) {
        // The holder is created with the item's view type so it fits that position's layout.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(row, position);
        return row;
    }

    private MyCourseDetailActivity lessons() throws Exception {
        order(601, 2);
        // Opens the lessons directly with the course id as a String extra, skipping the tab.
        Intent intent = new Intent().putExtra("courseId", "601");
        MyCourseDetailActivity detail = Robolectric.buildActivity(MyCourseDetailActivity.class, intent).setup().get();
        waitForText(detail, "课程列表(4堂课)");
        return detail;
    }

    @Test
    public void recordedLessonPlays() throws Exception {
        MyCourseDetailActivity detail = lessons();
        // Row 0 is lesson 701, whose video file name is then looked for in the extras.
        clickRow(detail, R.id.mList, 0, R.id.ll_play);
        Intent play = started(detail, VideoPlayActivity.class);
        // Searches the extras' string form, so the key under which the file name travels is not
        // pinned.
        assertTrue(play.getExtras().toString().contains("701.mp4"));
    }

    @Test
    public void lectureNotesAreRecordedDownloadedAndOpened() throws Exception {
        final MyCourseDetailActivity detail = lessons();
        clickRow(detail, R.id.mList, 0, R.id.ll_download);
        // Holds the intent once seen, because getNextStartedActivity removes it from the queue and
        // later polls would return null.
        final Intent[] open = new Intent[1];
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                if (open[0] == null) {
                    open[0] = shadowOf(detail).getNextStartedActivity();
                }
                // Reads downloads under the state's monitor, the lock also taken when courses are
                // edited.
                synchronized (server.state) {
                    return open[0] != null && !server.state.downloads.isEmpty();
                }
            }
        });
        assertEquals(Intent.ACTION_VIEW, open[0].getAction());
        assertEquals("application/msword", open[0].getType());
        // The opened file must have content, not just exist.
        assertTrue(new java.io.File(open[0].getData().getPath()).length() > 0);
        // 701 is the lesson in row 0, whose download button was tapped.
        assertEquals(701, server.state.downloads.get(0).schedule_id);
    }

    @Test
    public void vipPaymentCreatesTheOrderAndAnswersUnpaid() throws Exception {
        // For this user the VIP icon opens the payment screen.
        PayVipActivity pay = fromMine(R.id.mine_vip_icon, PayVipActivity.class);
        click(pay, R.id.pay);
        waitForToast("支付失败");
        assertEquals("vip", server.state.orders.get(0).kind);
        // The created order keeps order_status 1 after the payment fails.
        assertEquals(1, server.state.orders.get(0).order_status);
        // A failed payment must leave the payment screen open.
        assertTrue(!pay.isFinishing());
    }

    @Test
    public void vipStatusIsShownToAVip() throws Exception {
        State.Vip vip = new State.Vip();
        vip.uid = Integer.parseInt(user.getId());
        // The membership window runs from 86400 before now to 86400 * 30 after it, so now falls
        // inside.
        vip.start = State.now() - 86400;
        vip.end = State.now() + 86400 * 30;
        server.state.vips.add(vip);
        View tab = mineTab();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Taps until VipActivity is launched; earlier taps may start another screen, and
                // each poll consumes its intent.
                click(main.findViewById(R.id.mine_vip_icon));
                Intent next = shadowOf(main).getNextStartedActivity();
                return next != null && next.getComponent().getClassName().equals(VipActivity.class.getName());
            }
        });
        VipActivity page = Robolectric.buildActivity(VipActivity.class).setup().get();
        waitForText(page, "你是VIP会员");
    }

    @Test
    public void ordersListOpensTheOrderDetail() throws Exception {
        order(601, 2);
        MyOrderActivity orders = fromMine(R.id.ll_my_order, MyOrderActivity.class);
        waitForText(orders, "已支付，待发货");
        clickRow(orders, R.id.mList, 0, 0);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                started(orders, OrderDetailActivity.class)).setup().get();
        // The detail shows order_sn, which order builds as "SN" plus the id.
        waitForText(detail, "订单编号:" + server.state.orders.get(0).order_sn);
    }

    @Test
    public void shippedOrderShowsItsTrace() throws Exception {
        State.Express e = new State.Express();
        // Order status 3 with an express record linked through order_id.
        e.order_id = order(601, 3).id;
        e.express_name = "顺丰速运";
        e.express_number = "SF100";
        Map<String, String> trace = new HashMap<>();
        trace.put("ftime", "2024-01-02 10:00");
        trace.put("context", "已签收");
        e.traces.add(trace);
        server.state.expresses.add(e);
        MyOrderActivity orders = fromMine(R.id.ll_my_order, MyOrderActivity.class);
        waitForText(orders, "已发货");
        // Taps tv_logistics in row 0, not the row itself.
        clickRow(orders, R.id.mList, 0, R.id.tv_logistics);
        TraceInfoActivity page = Robolectric.buildActivity(TraceInfoActivity.class,
                started(orders, TraceInfoActivity.class)).setup().get();
        waitForText(page, "已签收");
        assertTrue(texts(page).contains("物流配送:顺丰速运"));
    }

    @Test
    public void watchHistoryReplaysALesson() throws Exception {
        order(601, 2);
        State.History h = new State.History();
        h.uid = Integer.parseInt(user.getId());
        h.schedule_id = 701;
        // A watch value of 40 is expected to show as "已观看40%".
        h.watch = 40;
        h.last_time = State.now();
        server.state.histories.add(h);
        WatchHistoryActivity history = fromMine(R.id.ll_history, WatchHistoryActivity.class);
        waitForText(history, "已观看40%");
        // Only lesson 701 is in the history, so the list counts one lesson.
        assertTrue(texts(history).contains("课程列表(1堂课)"));
        clickRow(history, R.id.mList, 0, 0);
        started(history, VideoPlayActivity.class);
    }

    @Test
    public void downloadsListShowsTheLesson() throws Exception {
        order(601, 2);
        // Records the download of lesson 702 through the API instead of the lesson screen.
        post("User/setDownload", "token", user.getToken(), "schedule_id", "702");
        JiangyiActivity downloads = fromMine(R.id.ll_download, JiangyiActivity.class);
        waitForText(downloads, "第2讲 静脉输液与输血");
    }

    @Test
    public void messagesShowTheWelcome() throws Exception {
        MyMessageActivity messages = fromMine(R.id.ll_messages, MyMessageActivity.class);
        waitForText(messages, "欢迎加入");
    }

    @Test
    public void inviteCodeIsTheUserIdWithTheQrPicture() throws Exception {
        MyInviteActivity invite = fromMine(R.id.ll_my_invite, MyInviteActivity.class);
        waitForText(invite, "13900000001");
        // The invite code shown is the user's id.
        assertTrue(texts(invite).contains(user.getId()));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Polls until the picture is stored under the user's id, e.g. id 12 gives
                // uploads/qrcode/12.png.
                return server.state.files.containsKey("uploads/qrcode/" + user.getId() + ".png");
            }
        });
    }

    @Test
    public void agreementsOfBoughtCoursesAreListed() throws Exception {
        order(601, 2);
        MyAgreementActivity agreements = fromMine(R.id.ll_my_agreement, MyAgreementActivity.class);
        // The expected text is read from course 601's own agreement field.
        waitForText(agreements, server.state.course(601).agreement);
        assertTrue(texts(agreements).contains("我的协议"));
    }

    @Test
    public void customerServiceOpensQq() throws Exception {
        final MyKefuActivity kefu = fromMine(R.id.ll_my_service, MyKefuActivity.class);
        // The screen closes itself after its launch, so the test waits for finishing first.
        waitForFinish(kefu);
        assertEquals("启动腾讯QQ", ShadowToast.getTextOfLatestToast());
        Intent qq = shadowOf(kefu).getNextStartedActivity();
        // The started intent carries the QQ chat URI with the uin.
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=800012345", qq.getDataString());
    }
}
