/*
 * The app's start in its host, and the README's start command: the backend stand-in runs on a
 * loopback port, the library's setting points the app at it, the launcher activity starts through
 * the real App, the splash runs out, and what each screen shows is printed. With no stored user,
 * SplashActivity leads to MainActivity and that to LoginActivity.
 */
package com.pririren.tianyuweishi;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pririren.tianyuweishi.ui.account.login.LoginActivity;
import com.pririren.tianyuweishi.ui.main.MainActivity;
import com.pririren.tianyuweishi.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = new BackendServer().start(0);
        System.setProperty("lnlibrary.backend", server.getUrl());
    }

    @After
    public void stopBackend() {
        System.clearProperty("lnlibrary.backend");
        server.stop();
    }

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

    /** Prints the activity and the texts and hints that its screen shows. */
    private static void show(Activity activity) {
        StringBuilder out = new StringBuilder("== " + activity.getClass().getSimpleName() + "\n");
        texts(activity.getWindow().getDecorView(), out);
        System.out.print(out);
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                out.append("   ").append(shown).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
