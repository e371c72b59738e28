/*
 * The app's start in its host, and the README's start command: the backend stand-in runs on a
 * loopback port, the library's setting points the app at it, the launcher activity starts through
 * the real App, the splash runs out, and what each screen shows is printed. With no stored user,
 * SplashActivity leads to MainActivity and that to LoginActivity.
 */
package com.pririren.tianyuweishi;

import android.app.Activity;
import android.content.Intent;

import com.pririren.tianyuweishi.ui.account.login.LoginActivity;
import com.pririren.tianyuweishi.ui.main.MainActivity;
import com.pririren.tianyuweishi.ui.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AppStartTest extends AppTest {

    @Test
    public void splashLeadsThroughMainToLoginWithoutAStoredUser() {
        assertNotNull(App.getInstance());
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show(splash);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());

        Intent toMain = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        // As on a device, a screen that finishes in its first onResume never becomes visible.
        Activity main = Robolectric.buildActivity(MainActivity.class, toMain)
                .create().start().postCreate(null).resume().get();
        show(main);
        shadowOf(getMainLooper()).idle();
        assertEquals("请登录", ShadowToast.getTextOfLatestToast());

        Intent toLogin = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        show(Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get());
    }

    private static void show(Activity activity) {
        System.out.print("== " + activity.getClass().getSimpleName() + "\n" + texts(activity));
    }
}
