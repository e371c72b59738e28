/*
 * The account flow through its own screens against the backend stand-in: log in, register with
 * the SMS code, reset a forgotten password and log out from the account page.
 */
package com.pririren.tianyuweishi.account;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import com.pririren.tianyuweishi.App;
import com.pririren.tianyuweishi.AppTest;
import com.pririren.tianyuweishi.R;
import com.pririren.tianyuweishi.ui.account.UserInfoModel;
import com.pririren.tianyuweishi.ui.account.forget.ForgetActivity;
import com.pririren.tianyuweishi.ui.account.login.LoginActivity;
import com.pririren.tianyuweishi.ui.account.register.RegisterActivity;
import com.pririren.tianyuweishi.ui.main.MainActivity;
import com.pririren.tianyuweishi.ui.mine.userinfo.UserInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test starts on a backend with no users and builds only the screens it needs, so no state
 * carries over from one test to the next.
 */
public class AccountTest extends AppTest {

    /**
     * Sets the text directly, with no key events, so any watcher on the field only sees the final
     * value.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Checks only the latest toast, so an earlier matching toast that a later one replaced does
     * not end the wait.
     */
    private static Callable<Boolean> toast(final String text) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        };
    }

    /**
     * Turns true once the screen has called finish(), which these screens do after a successful
     * request.
     */
    private static Callable<Boolean> finishing(final Activity activity) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing();
            }
        };
    }

    /** Starts the screen that a tap on id of from opens. */
    private static <T extends Activity> T next(Activity from, int id, Class<T> expected) {
        // click idles the main looper after the tap, so the started intent is already recorded
        // when it is read.
        click(from, id);
        // getNextStartedActivity removes the intent from the queue, so it can be read only once
        // per tap.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Passing the intent gives the new screen the extras the tapping screen put in; setup runs
        // it through create, start and resume.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    @Test
    public void logInOpensMainAndStoresTheUser() throws Exception {
        logIn("13800000001");
        // The account now exists on the backend, but the app holds no stored user, so the login
        // screen starts out logged out.
        UserInfoModel.setUser(null);
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, "13800000001");
        type(login, R.id.et_password, "123456");
        click(login, R.id.tv_login);
        // The login reply arrives through a callback on the main looper, so the toast only appears
        // while waitFor idles the looper.
        waitFor(toast("登录成功"));

        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // A non-empty token shows that the login stored the session, not just the toast.
        assertFalse(App.getToken().isEmpty());
        assertEquals("13800000001", UserInfoModel.getUser().getMobile());
    }

    @Test
    public void registerWithTheSmsCodeReturnsToLogin() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        RegisterActivity register = next(login, R.id.tv_register, RegisterActivity.class);
        type(register, R.id.et_phone, "13800000002");
        click(register, R.id.tv_getCode);
        // Sending the code makes the backend record it, and getLastSmsCode then reads it back for
        // the form.
        waitFor(toast("验证码已发送"));

        type(register, R.id.et_code, server.getLastSmsCode("13800000002"));
        type(register, R.id.et_password, "abcdef");
        click(register, R.id.tv_register);
        // The screen finishes after the reply, and only then is the success toast checked, as the
        // latest one.
        waitFor(finishing(register));
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(server.state.userByMobile("13800000002"));
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() throws Exception {
        logIn("13800000003");
        // logIn sent a registration code; with the list cleared, getLastSmsCode can only return
        // the code that the forget screen requests.
        server.state.sms.clear();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ForgetActivity forget = next(login, R.id.tv_forgetPwd, ForgetActivity.class);
        type(forget, R.id.et_phone, "13800000003");
        click(forget, R.id.tv_getCode);
        waitFor(toast("验证码已发送"));

        type(forget, R.id.et_code, server.getLastSmsCode("13800000003"));
        type(forget, R.id.et_password, "newpass");
        // The reset screen's submit button has the id tv_register.
        click(forget, R.id.tv_register);
        waitFor(finishing(forget));
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // A direct login with the new password succeeds only if the backend stored it.
        assertTrue(post("User/login", "mobile", "13800000003", "password", "newpass").contains("登录成功"));
    }

    @Test
    public void logOutClearsTheTokenAndOpensLogin() throws Exception {
        logIn("13800000004");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        click(info, R.id.tv_exit);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确认退出?", shadowOf(dialog).getMessage().toString());
        // The positive button runs the logout; click idles the looper so its effects are visible
        // to the checks below.
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));

        assertTrue(App.getToken().isEmpty());
        Intent intent = shadowOf(info).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
    }
}
