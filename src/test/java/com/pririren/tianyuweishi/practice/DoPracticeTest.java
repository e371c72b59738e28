/*
 * A paper opened from its practice tab, answered question by question in DoPracticeActivity,
 * collected, jumped through the answer sheet, submitted for the report and its analysis, stopped
 * by the free-question limit, and left midway with the progress saved.
 */
package com.pririren.tianyuweishi.practice;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.pririren.tianyuweishi.R;
import com.pririren.tianyuweishi.ui.main.MainActivity;
import com.pririren.tianyuweishi.ui.practice.analysis.AnalysisActivity;
import com.pririren.tianyuweishi.ui.practice.analysis.analysissheet.AnalysisSheetActivity;
import com.pririren.tianyuweishi.ui.practice.dopractice.DoPracticeActivity;
import com.pririren.tianyuweishi.ui.practice.dopractice.answersheet.AnswerSheetActivity;
import com.pririren.tianyuweishi.ui.practice.dopractice.testpagelist.TestPageFragment;
import com.pririren.tianyuweishi.ui.practice.dopractice.testpagelist.sheet.AnswerSheetFragment;
import com.pririren.tianyuweishi.ui.practice.practicelist.PayVipActivity;
import com.pririren.tianyuweishi.ui.practice.testreport.TestReportActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives DoPracticeActivity as a user would, using the PracticeBase helpers: tab() loads the
 * practice list, clickRow taps a row, and next() builds the screen the tapped one started.
 * openPaper is the shared way in. It ends by waiting for question 0's page, so tests can reach a
 * page's views at once. page() finds a question by its fragment's "questionNum" argument, so after
 * each pager move the test calls page() before it touches that question's views. Assertions read
 * either the views or the backend's server.state, and every access to server.state holds its
 * monitor.
 */
public class DoPracticeTest extends PracticeBase {

    /** Taps the first paper of 护士资格 (7 questions) and opens the practice it starts. */
    private DoPracticeActivity openPaper() throws Exception {
        // tab() only returns once the list has rows, so clickRow below has something to find.
        AppCompatActivity tab = tab(1, "hz", "护士资格");
        clickRow(tab.getWindow().getDecorView(), R.id.rv_list, 1);
        // next() waits for the list to start an activity and builds that activity from the started
        // intent.
        DoPracticeActivity practice = next(tab);
        // Waits for the first question's page to exist and discards the result, so callers can
        // look up page 0's views right away.
        page(practice, 0);
        return practice;
    }

    /** The view of question index, once the pager has made it. */
    private static View page(final DoPracticeActivity practice, final int index) throws Exception {
        // A one-element array lets the anonymous Callable hand its find back to this method,
        // because locals it captures must be final.
        final View[] view = new View[1];
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Scans every fragment on each poll, because the pager makes pages lazily.
                // Matching on the "questionNum" argument finds the page whatever its position in
                // the manager's list.
                for (Fragment f : practice.getSupportFragmentManager().getFragments()) {
                    // A fragment can be added before its view exists, so it only counts once
                    // getView() is non-null.
                    if (f instanceof TestPageFragment && f.getArguments().getInt("questionNum") == index
                            && f.getView() != null) {
                        view[0] = f.getView();
                    }
                }
                return view[0] != null;
            }
        });
        return view[0];
    }

    private static ViewPager pager(DoPracticeActivity practice) {
        return practice.findViewById(R.id.mViewPager);
    }

    /**
     * Reads the platform message TextView, so it works for dialogs whose text was set as their
     * message.
     */
    static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * which is one of DialogInterface's BUTTON_ constants; the cast expects a support AlertDialog.
     */
    private static void button(Dialog dialog, int which) {
        ((AlertDialog) dialog).getButton(which).performClick();
    }

    @Test
    public void aPaperRowOpensItsQuestions() throws Exception {
        DoPracticeActivity practice = openPaper();
        String shown = texts(practice);
        assertTrue(shown, shown.contains("成人正常腋下温度的范围是"));
        // The counter is the current index plus one over the paper's 7 questions.
        assertTrue(shown, shown.contains("1/7"));
        // The more button opens the font size and day/night choices.
        click(practice, R.id.iv_more);
        // The choice made through the more button is checked only through the text of the latest
        // toast.
        assertEquals("日间", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void answeringShowsTheRightAnswerAndTheChoice() throws Exception {
        DoPracticeActivity practice = openPaper();
        View page = page(practice, 0);
        // Option position 0 is A, while question 0's right answer is B, so the info line names
        // both.
        clickRow(page, R.id.rv_answers, 0);
        assertEquals("正确答案B,你选择的选项为A",
                ((TextView) page.findViewById(R.id.tv_answerInfo)).getText().toString());

        // Passing false jumps without the scroll animation, so index 6, the last of 7, is current
        // at once.
        pager(practice).setCurrentItem(6, false);
        View last = page(practice, 6);
        clickRow(last, R.id.rv_answers, 0);
        last.findViewById(R.id.test_page_next).performClick();
        // Answering the last question and tapping next asks whether to go on.
        Dialog more = waitDialog();
        assertEquals("是否继续答题。", message(more));
        button(more, DialogInterface.BUTTON_POSITIVE);
        // Going on from the last question of this paper ends in this toast instead of a new page.
        waitToast("已是最后一题");
    }

    @Test
    public void theNextQuestionsComeBeforeTheAnswerSheetPage() throws Exception {
        // Paper 101 gets 20 more questions, so its second page of 20 holds 7.
        synchronized (server.state) {
            // Adds questions 1100 to 1119. Each copies question 1001's options and has right key
            // "2".
            for (int i = 0; i < 20; i++) {
                State.Question q = new State.Question();
                q.id = 1100 + i;
                q.paper_id = 101;
                q.type = 1;
                q.type_name = "单选题";
                q.exam_title = "加练题" + i;
                q.options.addAll(server.state.question(1001).options);
                q.right_key = "2";
                server.state.questions.add(q);
                // These are appended to paper 101's id list, giving 27 questions: a first page of
                // 20 and a second of 7.
                server.state.paper(101).question_ids.add(q.id);
            }
        }
        // Quick practice after the paper's row goes on with the paper's next page.
        AppCompatActivity tab = tab(1, "hz", "护士资格");
        clickRow(tab.getWindow().getDecorView(), R.id.rv_list, 1);
        // The paper's screen is built and left alone. The quick-practice tile then starts its own
        // screen.
        next(tab);
        tab.findViewById(R.id.ll_kslx).performClick();
        DoPracticeActivity quick = next(tab);
        // The quick practice carries paper 101's id, which ties it to the paper opened just
        // before.
        assertEquals("101", quick.getIntent().getStringExtra("examId"));
        final ViewPager pager = pager(quick);
        // The last adapter item is the answer sheet (checked below), so the questions are the
        // count minus one.
        final int questions = pager.getAdapter().getCount() - 1;
        pager.setCurrentItem(questions - 1, false);
        View last = page(quick, questions - 1);
        clickRow(last, R.id.rv_answers, 0);
        last.findViewById(R.id.test_page_next).performClick();
        // Confirming the continue dialog is what fetches the next page.
        button(waitDialog(), DialogInterface.BUTTON_POSITIVE);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return pager.getAdapter().getCount() > questions + 1;
            }
        });
        // Lets the app's delayed steps run so the adapter has settled before its count is read.
        later(400);
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) pager.getAdapter();
        // The old questions, the 7 new ones, and one answer-sheet page at the end. For example, if
        // the first page held 20, the count is 28.
        assertEquals(questions + 7 + 1, adapter.getCount());
        assertTrue(adapter.getItem(adapter.getCount() - 1) instanceof AnswerSheetFragment);
        pager.setCurrentItem(questions, false);
        // The first appended question sits at position questions, so it reads questions+1 over
        // questions+7, for example 21/27.
        assertTrue(texts(quick), texts(quick).contains((questions + 1) + "/" + (questions + 7)));
    }

    @Test
    public void theSixthQuestionAsksANonVipToShareOrPay() throws Exception {
        // Quick practice, which has no limit, comes first: the paper after it is still limited.
        AppCompatActivity tab = tab(1, "hz", "护士资格");
        // Quick practice is opened and started here only so that the paper below follows it.
        tab.findViewById(R.id.ll_kslx).performClick();
        next(tab);
        clickRow(tab.getWindow().getDecorView(), R.id.rv_list, 1);
        DoPracticeActivity practice = next(tab);
        page(practice, 0);
        // Index 5 is the sixth question. Moving to it as a non-VIP user brings up the gate dialog.
        pager(practice).setCurrentItem(5, false);
        Dialog gate = waitDialog();
        assertEquals("你可以选择以下选项继续答题。", message(gate));
        button(gate, DialogInterface.BUTTON_POSITIVE);
        // Under the test the positive choice ends in the toast "分享出错", after which the practice
        // screen finishes.
        waitToast("分享出错");
        assertTrue(practice.isFinishing());
    }

    @Test
    public void theStarCollectsTheQuestion() throws Exception {
        DoPracticeActivity practice = openPaper();
        // The star sits on question 0, whose question id is 1001.
        practice.findViewById(R.id.chk_cellect).performClick();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                synchronized (server.state) {
                    for (State.Collect c : server.state.collects) {
                        // Only a record for this user and question 1001 counts. Other users'
                        // records are passed over.
                        if (c.uid == uid && c.exam_id == 1001) {
                            return true;
                        }
                    }
                }
                return false;
            }
        });
        // The paper opens again on its collected first question with the star on.
        assertTrue(((CheckBox) openPaper().findViewById(R.id.chk_cellect)).isChecked());
    }

    @Test
    public void theAnswerSheetJumpsToAQuestion() throws Exception {
        DoPracticeActivity practice = openPaper();
        practice.findViewById(R.id.iv_card).performClick();
        AnswerSheetActivity sheet = next(practice);
        // Row 3 of the sheet stands for the question at pager index 3.
        clickRow(sheet.getWindow().getDecorView(), R.id.mList, 3);
        assertTrue(sheet.isFinishing());
        // Robolectric does not deliver results by itself, so the sheet's result code and intent
        // are handed back to the practice screen along with the intent it started.
        shadowOf(practice).receiveResult(shadowOf(practice).getNextStartedActivityForResult().intent,
                shadowOf(sheet).getResultCode(), shadowOf(sheet).getResultIntent());
        assertEquals(3, pager(practice).getCurrentItem());
    }

    @Test
    public void submittingShowsTheReportAndItsAnalysis() throws Exception {
        DoPracticeActivity practice = openPaper();
        // Option position 1 is B, question 0's right answer. The other questions stay unanswered.
        clickRow(page(practice, 0), R.id.rv_answers, 1);
        practice.findViewById(R.id.iv_card).performClick();
        AnswerSheetActivity sheet = next(practice);
        sheet.findViewById(R.id.tv_submit).performClick();
        TestReportActivity report = next(sheet);
        // One right out of 3 gives 33%.
        waitText(report, "共3道题,答对1道,正确率33%");
        waitText(report, "多选题");
        synchronized (server.state) {
            // The newest log is the one this submission wrote.
            State.ExamLog log = server.state.logs.get(server.state.logs.size() - 1);
            assertEquals("finished", log.kind);
            // Results are keyed by question id.
            assertEquals(Integer.valueOf(1), log.results.get(1001));
        }
        // tv_fault_test opens the analysis of the wrong questions. Question 2's title shows first,
        // because question 1 was right.
        report.findViewById(R.id.tv_fault_test).performClick();
        final AnalysisActivity analysis = next(report);
        waitText(analysis, "正常成人安静状态下的脉率为");
        // Its answer sheet labels each wrong question (2 to 7 here) with its number in the paper.
        analysis.findViewById(R.id.iv_card).performClick();
        RecyclerView cells = ((AnalysisSheetActivity) next(analysis)).findViewById(R.id.mList);
        StringBuilder labels = new StringBuilder();
        // Reads the label of each laid-out cell in order.
        for (int i = 0; i < cells.getChildCount(); i++) {
            labels.append(((TextView) cells.getChildAt(i).findViewById(R.id.chk_selectState)).getText()).append(' ');
        }
        assertEquals("2 3 4 5 6 7 ", labels.toString());
        // A question not yet looked at in the analysis is not marked on its sheet.
        assertFalse(((CheckBox) cells.getChildAt(5).findViewById(R.id.chk_selectState)).isChecked());
        // The more button opens the font size and day/night choices.
        click(analysis, R.id.iv_more);
        assertEquals("日间", ShadowToast.getTextOfLatestToast());

        // The drawer's next test goes home and opens the paper again.
        analysis.findViewById(R.id.tv_nextTest).performClick();
        // The home intent is taken off the started queue here, so the next() below picks up the
        // screen started after it.
        final Intent[] home = new Intent[1];
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                home[0] = shadowOf(analysis).getNextStartedActivity();
                return home[0] != null;
            }
        });
        assertEquals(MainActivity.class.getName(), home[0].getComponent().getClassName());
        // Lets the delayed start of the paper happen before next() waits for it.
        later(200);
        DoPracticeActivity again = next(analysis);
        waitText(again, "成人正常腋下温度的范围是");
    }

    @Test
    public void quittingMidwaySavesTheProgress() throws Exception {
        final DoPracticeActivity practice = openPaper();
        // B on the first question.
        clickRow(page(practice, 0), R.id.rv_answers, 1);
        // Without false the pager scrolls with animation. page() below waits for index 2's view.
        pager(practice).setCurrentItem(2);
        // Positions 0 and 2 choose A and C on the multiple-choice question.
        clickRow(page(practice, 2), R.id.rv_answers, 0);
        clickRow(page(practice, 2), R.id.rv_answers, 2);
        // A true/false question answered wrongly: 正确 where 错误 is right.
        pager(practice).setCurrentItem(3);
        // Position 0 is 正确.
        clickRow(page(practice, 3), R.id.rv_answers, 0);
        practice.findViewById(R.id.iv_back).performClick();
        // Backing out asks whether to save. The positive button saves and finishes the screen.
        Dialog ask = waitDialog();
        button(ask, DialogInterface.BUTTON_POSITIVE);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return practice.isFinishing();
            }
        });
        synchronized (server.state) {
            State.ExamLog log = server.state.logs.get(server.state.logs.size() - 1);
            assertEquals("saved", log.kind);
            // Saved answers are 1-based option numbers: B is "2", and A with C is "1,3".
            assertEquals("2", log.answers.get(1001));
            assertEquals("1,3", log.answers.get(1003));
            assertEquals("1", log.answers.get(1004));
        }

        // The paper's row now resumes the saved attempt with its answer.
        AppCompatActivity tab = tab(1, "hz", "护士资格");
        // The row's label changes once a saved attempt exists.
        waitText(tab, "继续做题");
        clickRow(tab.getWindow().getDecorView(), R.id.rv_list, 1);
        DoPracticeActivity resumed = next(tab);
        assertEquals("正确答案B,你选择的选项为B",
                ((TextView) page(resumed, 0).findViewById(R.id.tv_answerInfo)).getText().toString());
        // A saved multiple choice comes back with every chosen letter.
        pager(resumed).setCurrentItem(2);
        assertTrue(((TextView) page(resumed, 2).findViewById(R.id.tv_answerInfo)).getText().toString()
                .endsWith("你选择的选项为AC"));
        // The true/false question keeps only the user's choice, and is submitted as given.
        pager(resumed).setCurrentItem(3);
        RecyclerView options = page(resumed, 3).findViewById(R.id.rv_answers);
        // Checks the adapter's view holders, so both options must be laid out.
        assertTrue(((CheckBox) options.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.chk_selectState)).isChecked());
        assertFalse(((CheckBox) options.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.chk_selectState)).isChecked());
        resumed.findViewById(R.id.iv_card).performClick();
        AnswerSheetActivity sheet = next(resumed);
        sheet.findViewById(R.id.tv_submit).performClick();
        // The report's accuracy line shows the submission went through. The newest log is then
        // read.
        waitText(next(sheet), "正确率");
        synchronized (server.state) {
            State.ExamLog log = server.state.logs.get(server.state.logs.size() - 1);
            assertEquals("finished", log.kind);
            assertEquals("1", log.answers.get(1004));
        }
    }
}
