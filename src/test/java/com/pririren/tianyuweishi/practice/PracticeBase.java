/*
 * What the practice tests share: a logged-in user without VIP, a practice tab hosted in a plain
 * activity as PracticeFragment builds it, the next screen that a screen starts, rows of lists
 * clicked as the user taps them, and waits for toasts and dialogs.
 */
package com.pririren.tianyuweishi.practice;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pririren.tianyuweishi.App;
import com.pririren.tianyuweishi.AppTest;
import com.pririren.tianyuweishi.R;
import com.pririren.tianyuweishi.ui.practice.practicelist.PracticeListFragment;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

public abstract class PracticeBase extends AppTest {
    protected int uid;
    /** The controller of the screen that next() started last, to close it as the system would. */
    protected ActivityController<? extends Activity> lastScreen;

    @Before
    public void logInWithoutVip() throws Exception {
        uid = Integer.parseInt(logIn("13900000001").getId());
        App.isVip = 0;
    }

    /** Posts to the backend's route as the logged-in user (with the user's token). */
    protected String postAsUser(String route, String... keysAndValues) throws Exception {
        String[] withToken = java.util.Arrays.copyOf(keysAndValues, keysAndValues.length + 2);
        withToken[keysAndValues.length] = "token";
        withToken[keysAndValues.length + 1] = com.pririren.tianyuweishi.ui.account.UserInfoModel.getUser().getToken();
        return post(route, withToken);
    }

    /** Shows the fragment in a plain activity, as its tab or screen would. */
    protected AppCompatActivity host(Fragment fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /** A practice tab as PracticeFragment builds it (menu id, group, menu name), with its list loaded. */
    protected AppCompatActivity tab(int mid, String category, String name) throws Exception {
        final AppCompatActivity activity = host(PracticeListFragment.newInstance(mid, category, name));
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                RecyclerView list = activity.findViewById(R.id.rv_list);
                return list.getAdapter() != null && list.getChildCount() > 0;
            }
        });
        return activity;
    }

    /** Waits for the activity to start another screen and starts that screen as the system would. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T next(final Activity from) throws Exception {
        final Intent[] started = new Intent[1];
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                started[0] = shadowOf(from).getNextStartedActivity();
                return started[0] != null;
            }
        });
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(started[0].getComponent().getClassName());
        lastScreen = Robolectric.buildActivity(cls, started[0]).setup();
        return (T) lastScreen.get();
    }

    /** Taps the row at the adapter position of the list, once it is laid out. */
    protected static void clickRow(final View root, final int listId, final int position) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                RecyclerView list = root.findViewById(listId);
                return list != null && list.findViewHolderForAdapterPosition(position) != null;
            }
        });
        RecyclerView list = root.findViewById(listId);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Lets the main looper's clock run on, for the app's delayed steps and the next frame's layout. */
    protected static void later(long millis) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    protected static void waitToast(final String text) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    protected static Dialog waitDialog() throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
            }
        });
        return ShadowDialog.getLatestDialog();
    }

    protected static void waitText(final Activity activity, final String text) throws Exception {
        try {
            waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    later(20);
                    return texts(activity).contains(text);
                }
            });
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" in\n" + texts(activity), e);
        }
    }
}
