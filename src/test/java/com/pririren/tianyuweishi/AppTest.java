/*
 * What the app's tests share: the backend stand-in on a free loopback port with the library's
 * setting pointed at it, a user registered and logged in through the backend's own routes and
 * stored as the app stores it, a bounded wait for the HTTP callbacks on the main looper, and the
 * texts that a screen shows.
 */
package com.pririren.tianyuweishi;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.pririren.tianyuweishi.ui.account.UserInfoModel;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import backend.BackendServer;
import lnkj.lnlibrary.helper.net.Net;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected BackendServer server;

    @Before
    public void startBackend() {
        server = new BackendServer().start(0);
        System.setProperty("lnlibrary.backend", server.getUrl());
    }

    @After
    public void stopBackend() {
        System.clearProperty("lnlibrary.backend");
        server.stop();
    }

    /** Registers mobile with password "123456", logs in and stores the user as LoginActivity does. */
    protected UserInfoModel logIn(String mobile) throws Exception {
        post("User/sendSmsCode", "mobile", mobile);
        post("User/register", "mobile", mobile, "password", "123456",
                "code", server.getLastSmsCode(mobile), "inviter_id", "");
        String user = JSON.parseObject(post("User/login", "mobile", mobile, "password", "123456"))
                .getString("data");
        UserInfoModel.setUser(JSON.parseObject(user, UserInfoModel.class));
        return UserInfoModel.getUser();
    }

    /** Posts the form to the backend's /api/route and returns the reply's body. */
    protected String post(String route, String... keysAndValues) throws Exception {
        FormEncodingBuilder form = new FormEncodingBuilder();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            form.add(keysAndValues[i], keysAndValues[i + 1]);
        }
        Request request = new Request.Builder().url(server.getUrl() + "/api/" + route)
                .post(form.build()).build();
        return Net.getClient().newCall(request).execute().body().string();
    }

    /** Lets the main looper run until done is true, for ten seconds at most. */
    protected static void waitFor(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(getMainLooper()).idle();
            if (done.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            Thread.sleep(20);
        }
    }

    /**
     * Taps the view and lets the main looper run, which also re-enables ButterKnife's click
     * debouncing (a static flag that would otherwise swallow the next test's first tap).
     */
    protected static void click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static Callable<Boolean> shows(final Activity activity, final String text) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(activity).contains(text);
            }
        };
    }

    /** Taps the visible list row that shows the text. */
    protected static void clickRow(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts (or, where empty, the hints) of the visible text views on the activity's screen. */
    protected static String texts(Activity activity) {
        StringBuilder out = new StringBuilder();
        texts(activity.getWindow().getDecorView(), out);
        return out.toString();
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
