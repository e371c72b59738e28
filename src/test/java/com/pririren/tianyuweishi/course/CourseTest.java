/*
 * The Course tab's jobs through the app's own screens against the backend stand-in:
 * the course lists, a course's detail with its plan, intro and teacher tabs, sharing, buying with
 * the Alipay stand-in answering unpaid, group-buying behind a share, and opening a session.
 */
package com.pririren.tianyuweishi.course;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.pririren.tianyuweishi.App;
import com.pririren.tianyuweishi.AppTest;
import com.pririren.tianyuweishi.R;
import com.pririren.tianyuweishi.ui.course.CourseFragment;
import com.pririren.tianyuweishi.ui.course.CourseModel;
import com.pririren.tianyuweishi.ui.course.confirmorder.ConfirmOrderActivity;
import com.pririren.tianyuweishi.ui.course.coursedetail.CourseDetailActivity;
import com.pririren.tianyuweishi.ui.course.meetinglive.MeetLiveRoomActivity;
import com.pririren.tianyuweishi.ui.course.videolive.LiveRoom2Activity;
import com.pririren.tianyuweishi.ui.course.videoplay.VideoPlayActivity;
import com.pririren.tianyuweishi.ui.main.MainActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test starts with user 13800000001 logged in and then drives the course screens against the
 * backend's course data; pay and openCourse set up a bought course or an open detail.
 */
public class CourseTest extends AppTest {
    /**
     * The logged-in user's id, used to attach addresses and orders to that user in the backend
     * state.
     */
    private int uid;
    /** The controller of the detail screen that openCourse started last. */
    private ActivityController<CourseDetailActivity> detailScreen;

    @Before
    public void logInUser() throws Exception {
        uid = Integer.parseInt(logIn("13800000001").getId());
    }

    @Test
    public void courseTabListsWrittenAndInterviewCoursesAndOpensOne() throws Exception {
        // Granted up front, so the app's checks for these permissions succeed without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        // Adds ten type-2 courses with ids 701 to 710 while holding the state object's monitor;
        // together with the stored one they make the eleven interview courses counted below.
        synchronized (server.state) {
            for (int i = 1; i <= 10; i++) {
                State.Course course = new State.Course();
                course.id = 700 + i;
                course.type = 2;
                course.name = "面试加练班" + i;
                course.price = course.group_price = "9.00";
                // One day plus i seconds ahead, so each course is still on sale.
                course.sale_deadline = State.now() + 86400 + i;
                server.state.courses.add(course);
            }
        }
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        final MainActivity main = controller.get();
        // Opens the course tab; its lists load through HTTP callbacks, hence the waits.
        click(main, R.id.tab1);
        waitFor(shows(main, "护理岗位面试特训营"));
        waitFor(shows(main, "主管护师基础精讲班"));
        String shown = texts(main);
        assertTrue(shown, shown.contains("2024护士资格笔试冲刺班") && shown.contains("¥199.00")
                && shown.contains("/6人团购") && shown.contains("王老师") && shown.contains("主管护师基础精讲班"));

        // Eleven interview courses: load-more brings the second page; coming back to the tab
        // (from a course) shows page 1 again, not page 2 twice.
        ViewPager pager = null;
        // The pager sits inside the course fragment, so it is found through the fragment manager.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof CourseFragment) {
                pager = tab.getView().findViewById(R.id.mViewPager);
            }
        }
        // Page 1 of the pager is the interview list.
        View interview = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView();
        final RecyclerView list = interview.findViewById(R.id.mList);
        // The first page shows ten rows, so with eleven courses the load-more fetch returns one
        // more, making 11.
        waitFor(count(list, 10));
        ((SmartRefreshLayout) interview.findViewById(R.id.mSmartRefreshLayout)).autoLoadMore();
        waitFor(count(list, 11));
        // Sends the main screen to the background and back, which reloads the tab.
        controller.pause().stop().restart().start().resume();
        // Waits until the reload has changed the count away from 11; the assertion then requires
        // exactly 10, not 10 added to the 11 already shown.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter().getItemCount() != 11;
            }
        });
        assertEquals(10, list.getAdapter().getItemCount());

        // clickRow climbs from the matching text to the row that is a direct child of the
        // RecyclerView.
        clickRow(main, "主管护师基础精讲班");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), next.getComponent().getClassName());
        // The list passes the course id and the group flag as strings.
        assertEquals("603", next.getStringExtra("courseId"));
        assertEquals("0", next.getStringExtra("is_group"));
    }

    @Test
    public void detailShowsHeaderBoughtStateAndItsThreeTabs() throws Exception {
        // The paid order exists before the detail opens, so the detail loads in the bought state.
        pay(603);
        final CourseDetailActivity detail = openCourse(603);
        waitFor(shows(detail, "第1讲 医院感染管理"));
        waitFor(shows(detail, "已购买"));
        String shown = texts(detail);
        assertTrue(shown, shown.contains("课程详情") && shown.contains("主管护师基础精讲班")
                && shown.contains("¥99.00") && shown.contains("已有1人购买"));

        ((TabLayout) detail.findViewById(R.id.tablayoyt)).getTabAt(2).select();
        // Idling after the tab change lets the pager create the pages of the selected tab.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        List<String> urls = new ArrayList<>();
        for (WebView web : webViews(detail.getWindow().getDecorView(), new ArrayList<WebView>())) {
            urls.add(shadowOf(web).getLastLoadedUrl());
        }
        // The intro and teacher tabs load the same URL with type 1 and type 3 and the course id;
        // the token comes from the login.
        String intro = server.getUrl() + "/api/CourseCategory/getCoursesInfo/token/" + App.getToken();
        assertTrue(urls.toString(), urls.contains(intro + "/type/1/id/603") && urls.contains(intro + "/type/3/id/603"));
        // The intro page takes no http parts into the https page, and is still there when the
        // app comes back from the background.
        WebView introPage = webViews(detail.getWindow().getDecorView(), new ArrayList<WebView>()).get(urls.indexOf(intro + "/type/1/id/603"));
        // Reads the settings of the WebView whose last URL was the intro page.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, introPage.getSettings().getMixedContentMode());
        // Cycles the detail through the background and back on its stored controller; the intro
        // WebView must not be destroyed by it.
        detailScreen.pause().stop().restart().start().resume();
        assertFalse(shadowOf(introPage).wasDestroyCalled());

        // For a bought course the buy button only shows a toast and starts no screen.
        click(detail, R.id.tv_buy);
        assertEquals("您已购买该课程!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void sharingACourseEndsInTheShareError() throws Exception {
        CourseDetailActivity detail = openCourse(603);
        // The share button has the id iv_search; the share fails here and ends in the error toast.
        click(detail, R.id.iv_search);
        waitFor(toast("分享出错"));
    }

    @Test
    public void buyingRecordsAnUnpaidOrderAndSaysPaymentFailed() throws Exception {
        // A default address for this user, which the order screen is expected to fill in.
        State.Address home = new State.Address();
        home.id = server.state.nextId();
        home.uid = uid;
        home.consignee = "张三";
        home.mobile = "13900000000";
        home.address = "北京市东城区某街1号";
        home.is_default = 1;
        server.state.addresses.add(home);

        // Turns off group buying for course 601, so buy goes straight to the order screen instead
        // of to a share as in the group-buy test.
        server.state.course(601).is_group = 0;
        CourseDetailActivity detail = openCourse(601);
        click(detail, R.id.tv_buy);
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), next.getComponent().getClassName());

        // An earlier order screen that the system closes while this one is open leaves this one's
        // payment working.
        ActivityController<ConfirmOrderActivity> earlier = Robolectric.buildActivity(ConfirmOrderActivity.class, next).setup();
        final ConfirmOrderActivity order = Robolectric.buildActivity(ConfirmOrderActivity.class, next).setup().get();
        earlier.pause().stop().destroy();
        waitFor(shows(order, "北京市东城区某街1号"));
        waitFor(shows(order, "赠送配套讲义一套"));
        assertTrue(texts(order), texts(order).contains("确认订单") && texts(order).contains("¥ 199.00")
                && texts(order).contains("2024护士资格笔试冲刺班"));
        EditText name = order.findViewById(R.id.et_name);
        // A first order has no earlier buyer details to fill in.
        assertEquals("", name.getText().toString());
        name.setText("张三");
        ((EditText) order.findViewById(R.id.et_phone_num)).setText("13900000000");
        ((EditText) order.findViewById(R.id.et_id_Num)).setText("110101199001011234");
        click(order, R.id.ll_alipay);
        click(order, R.id.tv_confirm_pay);

        waitFor(toast("支付失败"));
        // After a failed payment the order screen stays open.
        assertFalse(order.isFinishing());
        // The order just made is the last one added; status 1 here against 2 in pay() marks it
        // unpaid.
        State.Order made = server.state.orders.get(server.state.orders.size() - 1);
        assertEquals(uid, made.uid);
        assertEquals(601, made.goods_id);
        assertEquals(1, made.order_status);
        assertEquals("张三", made.buy_name);
        assertEquals("张三", made.consignee);
        assertEquals(0, made.is_group);
        assertFalse(ShadowToast.showedToast("支付结果确认中"));
    }

    @Test
    public void aCourseWhoseSaleHasClosedCannotBeBought() throws Exception {
        // A deadline of now already counts as closed, so the buy button is not clickable.
        server.state.course(602).sale_deadline = State.now();
        CourseDetailActivity detail = openCourse(602);
        assertFalse(detail.findViewById(R.id.tv_buy).isClickable());
    }

    @Test
    public void groupBuyNeedsAShareWhichFailsSoNoOrderOpens() throws Exception {
        // Course 601 keeps its group setting here, so buy first asks for a share, which fails.
        CourseDetailActivity detail = openCourse(601);
        String shown = texts(detail);
        assertTrue(shown, shown.contains("¥99.00") && shown.contains("拼团") && shown.contains("团购"));
        click(detail, R.id.tv_buy);
        waitFor(toast("分享出错"));
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    @Config(qualifiers = "h1000dp") // a screen tall enough to show three sessions
    public void sessionsOpenTheRecordingOrTheLiveRoomOfABoughtCourse() throws Exception {
        // The multi-stream session (type 2) is live as well.
        State.Schedule meeting = server.state.schedule(703);
        // Session 703 began a minute ago and ends in an hour, so it is live.
        meeting.start = State.now() - 60;
        meeting.end = State.now() + 3600;
        final CourseDetailActivity detail = openCourse(601);
        waitFor(shows(detail, "第2讲 静脉输液与输血"));
        // Before buying, tapping the live session only shows a toast.
        clickRow(detail, "第2讲 静脉输液与输血");
        waitFor(toast("请先购买该课程"));

        // The recorded first session opens even without a purchase; its video URL ends in 701.mp4.
        clickRow(detail, "第1讲 生命体征的观察与护理");
        waitFor(started(detail));
        Intent video = shadowOf(detail).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), video.getComponent().getClassName());
        assertTrue(video.getStringExtra("video"), video.getStringExtra("video").endsWith("/uploads/video/701.mp4"));
        Activity player = Robolectric.buildActivity(VideoPlayActivity.class, video).setup().get();
        assertTrue(texts(player).contains("视频播放"));

        // The order is recorded while the detail is open; the next tap on session 2 opens the live
        // room instead of the toast.
        pay(601);
        clickRow(detail, "第2讲 静脉输液与输血");
        waitFor(started(detail));
        Intent live = shadowOf(detail).getNextStartedActivity();
        assertEquals(LiveRoom2Activity.class.getName(), live.getComponent().getClassName());
        Activity room = Robolectric.buildActivity(LiveRoom2Activity.class, live).setup().get();
        assertTrue(texts(room), texts(room).contains("直播间号:702") && texts(room).contains("暂时无法观看直播"));

        clickRow(detail, "第3讲 内科护理高频考点");
        waitFor(started(detail));
        Intent meet = shadowOf(detail).getNextStartedActivity();
        assertEquals(MeetLiveRoomActivity.class.getName(), meet.getComponent().getClassName());
        room = Robolectric.buildActivity(MeetLiveRoomActivity.class, meet).setup().get();
        assertTrue(texts(room), texts(room).contains("直播间号:703"));
    }

    // ---- shared steps ----------------------------------------------------------------------

    /** Test-only: the backend records a paid order of the course for the user. */
    private void pay(int courseId) {
        // Writes the order straight into the backend state, skipping the payment screens; status 2
        // is what the other tests treat as paid.
        State.Order o = new State.Order();
        o.id = server.state.nextId();
        o.uid = uid;
        o.kind = "course";
        o.goods_id = courseId;
        o.order_status = 2;
        server.state.orders.add(o);
    }

    /** Starts the detail with the extras that the course lists put in. */
    private CourseDetailActivity openCourse(int id) throws Exception {
        // Reads the course through the backend's getBannerCourses route, so the extras match what
        // the app receives from it.
        String data = JSON.parseObject(post("CourseCategory/getBannerCourses", "id", String.valueOf(id)))
                .getString("data");
        CourseModel model = JSON.parseObject(data, CourseModel.class);
        // The id and group flag go in as strings and the whole model as JSON, as the course lists
        // do.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class)
                .putExtra("courseId", model.getId() + "")
                .putExtra("is_group", model.getIs_group() + "")
                .putExtra("model", JSON.toJSONString(model));
        // Kept so a test can cycle this screen through its lifecycle later.
        detailScreen = Robolectric.buildActivity(CourseDetailActivity.class, intent).setup();
        return detailScreen.get();
    }

    /**
     * showedToast checks every toast shown during the test, not only the latest, unlike the
     * account tests' check.
     */
    static Callable<Boolean> toast(final String text) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowToast.showedToast(text);
            }
        };
    }

    /**
     * peek leaves the intent in the queue, so the test can read it with getNextStartedActivity
     * afterwards.
     */
    static Callable<Boolean> started(final Activity activity) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(activity).peekNextStartedActivity() != null;
            }
        };
    }

    /**
     * Collects WebViews depth-first in child order and does not check visibility, unlike texts;
     * the index of a URL in the list built from them is therefore the index of its view here.
     */
    private static List<WebView> webViews(View view, List<WebView> out) {
        if (view instanceof WebView) {
            out.add((WebView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                webViews(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    /**
     * False while the adapter is not yet set, so the wait keeps idling until the list has exactly
     * rows items.
     */
    private static Callable<Boolean> count(final RecyclerView list, final int rows) {
        return new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getItemCount() == rows;
            }
        };
    }
}
