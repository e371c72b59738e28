/*
 * The settings page (设置) that Mine opens, against the backend stand-in: the live-class
 * notification switch, clearing the cache, feedback and the About page with its copyright link.
 */
package com.pririren.tianyuweishi.mine;

import android.content.Intent;
import android.widget.CheckBox;

import com.pririren.tianyuweishi.R;
import com.pririren.tianyuweishi.ui.mine.about.AboutActivity;
import com.pririren.tianyuweishi.ui.mine.feedback.FeedBackActivity;
import com.pririren.tianyuweishi.ui.mine.setting.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import lnkj.lnlibrary.webview.CustomWebViewActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Builds a fresh SettingActivity before each test and drives one entry per test, checking the
 * screen's response (toast, dialog text, started intent) and what server.state or the cache
 * directory holds afterwards. The feedback and About screens are reached through open, which
 * asserts the launched class and builds the screen from the captured intent.
 */
public class SettingTest extends MineTestBase {
    private SettingActivity setting;

    @Before
    public void openSettings() {
        setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @Test
    public void liveNotificationsAreTurnedOff() throws Exception {
        CheckBox box = (CheckBox) setting.findViewById(R.id.chk_switcher);
        // The switch starts checked for this user; one tap turns it off and the server's record
        // must show is_push 0.
        assertTrue(box.isChecked());
        click(setting, R.id.ll_liveNotify);
        waitForToast("已关闭直播提醒");
        assertFalse(box.isChecked());
        assertEquals(0, server.state.userByMobile("13900000001").is_push);
    }

    @Test
    public void cacheIsClearedAfterConfirming() throws Exception {
        File cached = new File(setting.getCacheDir(), "old.tmp");
        // A true result proves the file did not already exist, so its disappearance later comes
        // from the clearing.
        assertTrue(cached.createNewFile());
        click(setting, R.id.ll_clearCache);
        android.widget.TextView message = (android.widget.TextView) ShadowDialog.getLatestDialog()
                .findViewById(android.R.id.message);
        assertEquals("确认清理空间?", message.getText().toString());
        // confirm taps the dialog's positive button; the toast and deletion are asserted without
        // waiting.
        confirm();
        assertEquals("空间清理成功!", ShadowToast.getTextOfLatestToast());
        assertFalse(cached.exists());
    }

    @Test
    public void feedbackIsSent() throws Exception {
        // The feedback screen finishes after a successful submit, so the toast is read only once
        // it is finishing.
        FeedBackActivity feedback = open(setting, R.id.ll_feedBack, FeedBackActivity.class);
        type(feedback, R.id.et_content, "希望增加夜间模式");
        click(feedback, R.id.tv_submit);
        waitForFinish(feedback);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("希望增加夜间模式", server.state.feedbacks.get(0).content);
    }

    @Test
    public void aboutShowsTheContactsAndOpensTheCopyright() throws Exception {
        AboutActivity about = open(setting, R.id.ll_about, AboutActivity.class);
        waitForText(about, "客服电话:400-000-0000");
        click(about, R.id.tv_banquan);
        Intent web = started(about, CustomWebViewActivity.class);
        assertTrue(web.getExtras().toString().contains("版权声明"));
        assertTrue(web.getExtras().toString().contains("/api/Publics/getCopyright"));
    }
}
