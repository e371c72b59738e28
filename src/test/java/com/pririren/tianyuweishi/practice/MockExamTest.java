/*
 * The mock exam of a written-exam tab, signed up for, sat, and looked up again in
 * its history with the analysis.
 */
package com.pririren.tianyuweishi.practice;

import android.support.v7.app.AppCompatActivity;

import com.pririren.tianyuweishi.R;
import com.pririren.tianyuweishi.ui.practice.analysis.AnalysisActivity;
import com.pririren.tianyuweishi.ui.practice.dopractice.DoPracticeActivity;
import com.pririren.tianyuweishi.ui.practice.monikaoshi.MoNiKaoShiActivity;
import com.pririren.tianyuweishi.ui.practice.monikaoshihistory.MoniKaoshiHistoryActivity;

import org.junit.Test;

import java.util.concurrent.Callable;

import backend.State;

import static org.junit.Assert.assertTrue;

/**
 * Drives the mock-exam screen that tab 1's ll_mnks tile opens, for paper 301. The user's state is
 * set up either by tapping sign-up on the screen or by posts through postAsUser before openMock,
 * so the screen reads it when it loads. A signed-up user's tv_baoming button starts the exam.
 * btnEdit leads to the history, whose rows open the analysis.
 */
public class MockExamTest extends PracticeBase {

    /** The mock-exam tile of 护士资格, whose mock exam (paper 301) is open now. */
    private MoNiKaoShiActivity openMock() throws Exception {
        AppCompatActivity tab = tab(1, "hz", "护士资格");
        tab.findViewById(R.id.ll_mnks).performClick();
        MoNiKaoShiActivity mock = next(tab);
        // The title appears once the screen's data has loaded. Callers rely on it being shown.
        waitText(mock, "护士资格全真模拟考试");
        return mock;
    }

    @Test
    public void signingUpIsRecorded() throws Exception {
        final MoNiKaoShiActivity mock = openMock();
        assertTrue(texts(mock), texts(mock).contains("我要报名"));
        mock.findViewById(R.id.tv_baoming).performClick();
        // The button stops taking taps once the sign-up's reply has arrived.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The button is polled because the reply arrives asynchronously.
                return !mock.findViewById(R.id.tv_baoming).isClickable();
            }
        });
        boolean recorded = false;
        synchronized (server.state) {
            for (State.Apply a : server.state.applies) {
                // Goes through every sign-up and keeps true once any of them matches this user and
                // paper 301.
                recorded |= a.uid == uid && a.paper_id == 301;
            }
        }
        assertTrue(recorded);
    }

    @Test
    public void aSignedUpUserSitsTheExam() throws Exception {
        // Signs up before the screen opens, so it loads with the start button in place of sign-up.
        postAsUser("Exam/setPracticeApply", "exam_paper_id", "301");
        MoNiKaoShiActivity mock = openMock();
        waitText(mock, "开始考试");
        mock.findViewById(R.id.tv_baoming).performClick();
        DoPracticeActivity practice = next(mock);
        waitText(practice, "下列不属于生命体征的是");
    }

    @Test
    public void theHistoryOpensTheAnalysisOfASatExam() throws Exception {
        postAsUser("Exam/setPracticeApply", "exam_paper_id", "301");
        // A report with one answer, for question 1051, leaves a sat exam for the history to list.
        postAsUser("Exam/getPracticeReport", "exam_real_id", "301",
                "exam_info", "[{\"exam_id\":\"1051\",\"sort\":\"0\",\"type\":\"1\",\"answer\":\"1\"}]");
        MoNiKaoShiActivity mock = openMock();
        mock.findViewById(R.id.btnEdit).performClick();
        MoniKaoshiHistoryActivity history = next(mock);
        // Lets the history's delayed loading run before its text is polled.
        later(1000);
        waitText(history, "护士资格全真模拟考试");
        clickRow(history.getWindow().getDecorView(), R.id.mList, 0);
        AnalysisActivity analysis = next(history);
        waitText(analysis, "下列不属于生命体征的是");
    }
}
