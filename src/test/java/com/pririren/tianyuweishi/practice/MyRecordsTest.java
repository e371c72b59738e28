/*
 * From the practice tab's menu, the practice history with its review, the wrong
 * questions with their analysis, and the collected questions, whose star takes one out again.
 */
package com.pririren.tianyuweishi.practice;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.CheckBox;
import android.widget.PopupWindow;

import com.pririren.tianyuweishi.R;
import com.pririren.tianyuweishi.ui.practice.PracticeFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import backend.State;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Covers the practice tab's top-right menu, hosting PracticeFragment and tapping one popup entry
 * through fromMenu. Each test first writes backend state with postAsUser: a saved practice, a
 * wrong answer, or a collected question. It then checks that the screen reached from the menu
 * lists it and that the list's first row opens it. collectedQuestion is shared by the two tests
 * that begin from a collected question of paper 101.
 */
public class MyRecordsTest extends PracticeBase {

    /** Opens the practice tab's menu and taps one of its entries. */
    private Activity fromMenu(int entry) throws Exception {
        // The tab's name shows once PracticeFragment has loaded its menus.
        AppCompatActivity main = host(new PracticeFragment());
        waitText(main, "护士资格");
        main.findViewById(R.id.iv_right).performClick();
        // The menu is a popup window, so its entries are found through the application's latest
        // popup rather than the activity.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(entry).performClick();
        Activity screen = next(main);
        // Gives the new screen's delayed loading time before callers poll it.
        later(1000);
        return screen;
    }

    @Test
    public void theHistoryReviewsASavedPractice() throws Exception {
        // Saves an unfinished attempt of paper 101 with one answer for question 1001, which gives
        // the history a row.
        postAsUser("Exam/setUserExamOut", "exam_paper_id", "101", "sort", "1",
                "exam_answer", "[{\"exam_id\":\"1001\",\"sort\":\"0\",\"type\":\"1\",\"answer\":\"1\"}]");
        Activity history = fromMenu(R.id.ll_history);
        waitText(history, "基础护理学·章节练习一");
        clickRow(history.getWindow().getDecorView(), R.id.mList, 0);
        Activity review = next(history);
        waitText(review, "成人正常腋下温度的范围是");
        // The review names where it was opened from and shows the question's options.
        assertTrue(texts(review), texts(review).contains("练习历史"));
        assertTrue(texts(review), texts(review).contains("36.0~37.0℃"));
    }

    @Test
    public void aWrongQuestionOpensItsAnalysis() throws Exception {
        // A report answering question 1002 with option 1 leaves it in the wrong list as its only
        // entry.
        postAsUser("Exam/getPracticeReport", "exam_real_id", "101",
                "exam_info", "[{\"exam_id\":\"1002\",\"sort\":\"1\",\"type\":\"1\",\"answer\":\"1\"}]");
        // Collecting the same question is what makes the analysis's star show as checked.
        postAsUser("Exam/setExamCollect", "exam_paper_id", "101", "exam_id", "1002", "type", "1");
        Activity wrong = fromMenu(R.id.ll_myfault);
        waitText(wrong, "1道错题");
        clickRow(wrong.getWindow().getDecorView(), R.id.mList, 0);
        Activity analysis = next(wrong);
        waitText(analysis, "正常成人安静状态下的脉率为");
        assertTrue(((CheckBox) analysis.findViewById(R.id.chk_cellect)).isChecked());
    }

    @Test
    public void theStarTakesACollectedQuestionOut() throws Exception {
        Activity hub = collectedQuestion("1003", "测量血压时，下列做法正确的是");
        CheckBox star = hub.findViewById(R.id.chk_cellect);
        assertTrue(star.isChecked());
        star.performClick();
        // The star flips at once, before the backend replies.
        assertFalse(star.isChecked());
        // Only one question was collected, so an empty list means the removal reached the server.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                synchronized (server.state) {
                    return server.state.collects.isEmpty();
                }
            }
        });
    }

    @Test
    public void aCollectedQuestionsImageOpensLarge() throws Exception {
        Activity hub = collectedQuestion("1005", "静脉输液时，茂菲氏滴管内液面自行下降的原因是");
        // Keeps the dialog shown before the tap, so the check needs a new dialog and not one left
        // from before.
        Dialog before = ShadowDialog.getLatestDialog();
        hub.findViewById(R.id.iv_img).performClick();
        assertNotSame(before, waitDialog());
    }

    /** Collects the question of paper 101 and opens it from 我的收藏, once its title shows. */
    private Activity collectedQuestion(String examId, String title) throws Exception {
        // Collection happens before the menu opens, so the collect screen loads with the question.
        postAsUser("Exam/setExamCollect", "exam_paper_id", "101", "exam_id", examId, "type", "1");
        Activity collect = fromMenu(R.id.ll_myCollect);
        waitText(collect, "基础护理学·章节练习一");
        clickRow(collect.getWindow().getDecorView(), R.id.mList, 0);
        Activity hub = next(collect);
        waitText(hub, title);
        return hub;
    }
}
