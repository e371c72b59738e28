/*
 * The practice tab of a category with its tabs and papers, the tab
 * chooser, and the four tiles of a written-exam tab (quick practice, past papers, data report) and
 * of the interview tab (question sets and material).
 */
package com.pririren.tianyuweishi.practice;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import com.pririren.tianyuweishi.App;
import com.pririren.tianyuweishi.R;
import com.pririren.tianyuweishi.ui.meeting.MeetingOneActivity;
import com.pririren.tianyuweishi.ui.meeting.source_material.Source_materialActivity;
import com.pririren.tianyuweishi.ui.practice.PracticeFragment;
import com.pririren.tianyuweishi.ui.practice.datareport.DataReportActivity;
import com.pririren.tianyuweishi.ui.practice.dopractice.DoPracticeActivity;
import com.pririren.tianyuweishi.ui.practice.practicelist.PracticeListFragment;
import com.pririren.tianyuweishi.ui.practice.tabtitles.ItemEntity;
import com.pririren.tianyuweishi.ui.practice.tabtitles.TabChoseActivity;
import com.pririren.tianyuweishi.ui.practice.testreport.TestReportActivity;
import com.pririren.tianyuweishi.ui.practice.yearlyrealexam.YearlyRealExamActivity;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import backend.State;
import lnkj.lnlibrary.helper.net.Net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PracticeTabTest extends PracticeBase {

    @Test
    public void theTabsShowTheChosenCategoriesAndTheirPapers() throws Exception {
        // Waiting for a paper title first means the tab list has loaded before the whole screen
        // text is read, and passing that text as the assertion message prints what was shown when
        // a check fails.
        AppCompatActivity main = host(new PracticeFragment());
        waitText(main, "基础护理学·章节练习一");
        String shown = texts(main);
        assertTrue(shown, shown.contains("护士资格"));
        assertTrue(shown, shown.contains("0/7题"));
    }

    @Test
    public void theChooserAddsACategory() throws Exception {
        final AppCompatActivity main = host(new PracticeFragment());
        waitText(main, "基础护理学·章节练习一");
        // The add button opens the tab chooser, and next(main) hands back that new screen so its
        // grids can be reached.
        main.findViewById(R.id.pratice_add).performClick();
        final TabChoseActivity chooser = next(main);
        final GridView other = chooser.findViewById(R.id.cause_gv);
        // performItemClick needs a laid-out child view, so the test waits until the grid of
        // unchosen categories has an adapter and at least one cell on screen.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return other.getAdapter() != null && other.getChildCount() > 0;
            }
        });
        // Tapping the first unchosen category should make the chooser save it to the server as
        // menu 4, which the next wait checks.
        other.performItemClick(other.getChildAt(0), 0, other.getAdapter().getItemId(0));
        // Letting time pass here gives the chooser's delayed step room to run before the server
        // state is polled.
        later(100);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The backend serves every request while holding this same lock on state, so
                // reading userMenus under it never sees a half-applied change.
                synchronized (server.state) {
                    // The user's list is null until the server has stored menus for them, so null
                    // counts as not yet saved.
                    List<Integer> menus = server.state.userMenus.get(uid);
                    return menus != null && menus.contains(4);
                }
            }
        });

        // Closing the chooser brings the new tab to the practice tab.
        lastScreen.pause().stop().destroy();
        // Menu 4 is shown as 主管护师, which is the same pairing the quick-tap test below asserts.
        waitText(main, "主管护师");
    }

    @Test
    public void aTabWithoutMenusEndsItsLoadMore() throws Exception {
        synchronized (server.state) {
            server.state.tokens.clear();
        }
        // The session has run out: the tab gets no menus, and pulling for more asks again.
        AppCompatActivity tab = host(PracticeListFragment.newInstance(1, "hz", "护士资格"));
        // The tab's first reply is in before the pull, so it cannot cut the pull short.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The wait ends when no HTTP call is running in the library's client.
                return Net.getClient().getDispatcher().getRunningCallCount() == 0;
            }
        });
        SmartRefreshLayout refresh = tab.findViewById(R.id.mSmartRefreshLayout);
        // A one-element array lets the anonymous listener set a flag that the test can still read,
        // since captured locals must be effectively final.
        final boolean[] footerDone = new boolean[1];
        refresh.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onFooterFinish(RefreshFooter footer, boolean success) {
                footerDone[0] = true;
            }
        });
        // The test passes only if the footer reports it has finished, even though the request it
        // sends cannot return menus without a token.
        refresh.autoLoadMore();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Each poll also lets 20 ms pass, so the footer's finish step gets a chance to run
                // between checks.
                later(20);
                return footerDone[0];
            }
        });
    }

    @Test
    public void twoQuickTapsTakeOutTheTwoTappedCategories() throws Exception {
        synchronized (server.state) {
            // Seeding menus 1, 3 and 4 makes the chooser's "mine" grid show exactly three cells,
            // which chosenGrid waits for.
            server.state.userMenus.put(uid, new ArrayList<>(Arrays.asList(1, 3, 4)));
        }
        GridView mine = chosenGrid("主管护师", 3);
        // The second tap comes one frame after the first, within the chooser's 50 ms step.
        tapCell(mine, "护士资格");
        later(20);
        tapCell(mine, "护理面试");
        later(100);
        // waitMenus needs the list to be exactly [4], so it fails if either tap was lost or if the
        // second tap hit a shifted cell.
        waitMenus(4);
        assertEquals(1, mine.getAdapter().getCount());
        assertEquals("主管护师", ((ItemEntity) mine.getAdapter().getItem(0)).getName());
    }

    /** Opens the chooser from the practice tab and returns its grid once it shows the count chosen categories. */
    private GridView chosenGrid(String tabShown, final int count) throws Exception {
        AppCompatActivity main = host(new PracticeFragment());
        waitText(main, tabShown);
        main.findViewById(R.id.pratice_add).performClick();
        TabChoseActivity chooser = next(main);
        final GridView mine = chooser.findViewById(R.id.my_gv);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The test waits for an exact child count rather than for any child, so it does
                // not return before every chosen category is laid out.
                return mine.getAdapter() != null && mine.getChildCount() == count;
            }
        });
        return mine;
    }

    /** Taps the grid's cell that shows the name, as laid out now. */
    private static void tapCell(GridView grid, String name) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            if (name.equals(((TextView) cell.findViewById(R.id.text_item)).getText().toString())) {
                // Child indexes count from the first visible cell, so the adapter position adds
                // getFirstVisiblePosition; for example, the third child with the first visible
                // position at 0 is position 2.
                int position = grid.getFirstVisiblePosition() + i;
                grid.performItemClick(cell, position, grid.getAdapter().getItemId(position));
                return;
            }
        }
        // If no laid-out cell shows the name, the test fails here instead of tapping nothing.
        throw new AssertionError("no cell " + name);
    }

    /** Waits until the server holds just these menus as the user's. */
    private void waitMenus(final Integer... ids) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                synchronized (server.state) {
                    // List.equals checks both order and length, so [4, 1] or [4, 4] would not
                    // match a call with just 4.
                    return server.state.userMenus.get(uid).equals(Arrays.asList(ids));
                }
            }
        });
    }

    @Test
    public void quickPracticeEndsInItsOwnAnswerSheet() throws Exception {
        AppCompatActivity tab = tab(1, "hz", "护士资格");
        tab.findViewById(R.id.ll_kslx).performClick();
        final DoPracticeActivity practice = next(tab);
        final ViewPager pager = practice.findViewById(R.id.mViewPager);
        // The pager jumps straight to its last page without smooth scrolling, and the submit view
        // is looked up only after that page exists.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return practice.findViewById(R.id.tv_submit) != null;
            }
        });
        practice.findViewById(R.id.tv_submit).performClick();
        // Submitting opens the report screen, which must show the 正确率 label.
        TestReportActivity report = next(practice);
        waitText(report, "正确率");
    }

    @Test
    public void pastPapersNeedVipAndThenOpenAsRealExams() throws Exception {
        AppCompatActivity tab = tab(1, "hz", "护士资格");
        tab.findViewById(R.id.ll_lnzt).performClick();
        Dialog gate = waitDialog();
        // Without a VIP record the tile shows this gate dialog instead of opening past papers.
        assertEquals("历年真题为会员专享，29元享一年VIP", DoPracticeTest.message(gate));
        gate.dismiss();

        synchronized (server.state) {
            // This VIP record starts before now and ends after now, so the server counts the user
            // as a member at once.
            State.Vip vip = new State.Vip();
            vip.uid = uid;
            vip.start = State.now() - 60;
            vip.end = State.now() + 86400;
            server.state.vips.add(vip);
        }
        // App.isVip is cleared so the wait below can only pass once the new tab's own check has
        // set it to 1.
        App.isVip = 0;
        AppCompatActivity vipTab = tab(1, "hz", "护士资格");
        // The tile opens past papers only once the tab's VIP check has answered.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return App.isVip == 1;
            }
        });
        vipTab.findViewById(R.id.ll_lnzt).performClick();
        YearlyRealExamActivity years = next(vipTab);
        waitText(years, "2023年护士资格考试真题(节选)");
        // Tapping the first row opens that year's paper, whose title carries through to the
        // practice screen.
        clickRow(years.getWindow().getDecorView(), R.id.mList, 0);
        DoPracticeActivity practice = next(years);
        waitText(practice, "2023年护士资格考试真题(节选)");
    }

    @Test
    public void theDataReportShowsTheUsersFigures() throws Exception {
        // One practice report for paper 101 is posted first, so the data report has one attempt,
        // shown as 1次, with a 100% rate.
        postAsUser("Exam/getPracticeReport", "exam_real_id", "101",
                "exam_info", "[{\"exam_id\":\"1001\",\"sort\":\"0\",\"type\":\"1\",\"answer\":\"2\"}]");
        AppCompatActivity tab = tab(1, "hz", "护士资格");
        tab.findViewById(R.id.ll_yhbg).performClick();
        final DataReportActivity report = next(tab);
        waitText(report, "1次");
        assertEquals("100%", ((TextView) report.findViewById(R.id.tv_confirm_rate)).getText().toString());
        // The chart WebView must load the server's chart path with the current token appended.
        assertEquals(server.getUrl() + "/api/Exam/chart/token/" + App.getToken(),
                shadowOf((WebView) report.findViewById(R.id.wv_chart)).getLastLoadedUrl());
    }

    @Test
    public void anInterviewSetOpensItsQuestionsAndAnswers() throws Exception {
        AppCompatActivity tab = tab(3, "ms", "护理面试");
        // On the interview tab the same tile opens the list of question sets rather than a
        // practice screen.
        tab.findViewById(R.id.ll_kslx).performClick();
        MeetingOneActivity sets = next(tab);
        waitText(sets, "自我认知类专项练习");
        clickRow(sets.getWindow().getDecorView(), R.id.meeting_recyclerView, 0);
        final DoPracticeActivity practice = next(sets);
        waitText(practice, "请结合你的经历，谈谈你为什么选择护理工作。");
        // Leaving keeps the questions seen so far as answered.
        practice.findViewById(R.id.iv_back).performClick();
        ((AlertDialog) waitDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return practice.isFinishing();
            }
        });
        synchronized (server.state) {
            // The newest log entry is taken as the one written by this leave, and question 1091
            // must be recorded with answer 1.
            State.ExamLog log = server.state.logs.get(server.state.logs.size() - 1);
            assertEquals("saved", log.kind);
            assertEquals("1", log.answers.get(1091));
        }
    }

    @Test
    public void interviewMaterialListsItsQuestionsWithAnalysis() throws Exception {
        AppCompatActivity tab = tab(3, "ms", "护理面试");
        // The ll_mnks tile on the interview tab opens the material sets, and the first set opens
        // the material screen.
        tab.findViewById(R.id.ll_mnks).performClick();
        MeetingOneActivity sets = next(tab);
        waitText(sets, "素材积累：护理工作热点");
        clickRow(sets.getWindow().getDecorView(), R.id.meeting_recyclerView, 0);
        Source_materialActivity material = next(sets);
        waitText(material, "南丁格尔精神");
        assertTrue(texts(material), texts(material).contains("南丁格尔是近代护理学的创始人"));
    }
}
