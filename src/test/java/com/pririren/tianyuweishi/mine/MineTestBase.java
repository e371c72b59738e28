/*
 * What the Mine tab's tests share beyond AppTest: a logged-in user, typing, tapping (with the main
 * looper run after each tap, as ButterKnife re-enables clicks through it), waiting for a toast or
 * for a screen to close, following a tap to the screen it opens, and tapping a list row's view.
 */
package com.pririren.tianyuweishi.mine;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.pririren.tianyuweishi.AppTest;
import com.pririren.tianyuweishi.ui.account.UserInfoModel;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public abstract class MineTestBase extends AppTest {
    protected UserInfoModel user;

    @Before
    public void logInUser() throws Exception {
        user = logIn("13900000001");
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps the positive button of the latest dialog (framework or support AlertDialog). */
    protected static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE)
                : ((android.support.v7.app.AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE));
    }

    protected static void waitForToast(final String text) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    protected static void waitForFinish(final Activity activity) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing();
            }
        });
    }

    protected static void waitForText(final Activity activity, final String text) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(activity).contains(text);
            }
        });
    }

    /** The intent of the screen that the last action of from started, checked against expected. */
    protected static Intent started(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Starts the screen that a tap on id of from opens. */
    protected static <T extends Activity> T open(Activity from, int id, Class<T> expected) {
        click(from, id);
        return Robolectric.buildActivity(expected, started(from, expected)).setup().get();
    }

    /** Taps the view id in row position of the list listId, once the list has that row. */
    protected static void clickRow(Activity activity, int listId, final int position, int id) throws Exception {
        final RecyclerView list = (RecyclerView) activity.findViewById(listId);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.findViewHolderForAdapterPosition(position) != null;
            }
        });
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        click(id == 0 ? row : row.findViewById(id));
    }
}
