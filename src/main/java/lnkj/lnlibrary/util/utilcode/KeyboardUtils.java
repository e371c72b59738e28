/*
 * Shows the soft keyboard for a view, or hides it for a view or for an activity's focused view.
 */
package lnkj.lnlibrary.util.utilcode;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    public static void showSoftInput(View view) {
        // Without these flags requestFocus can fail on views that are not focusable by default,
        // and the keyboard would not attach to the view.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        manager(view.getContext()).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideSoftInput(View view) {
        // Hiding goes by the view's window token, so any view of the same window will do.
        manager(view.getContext()).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With nothing focused, the decor view still supplies the window's token.
            view = activity.getWindow().getDecorView();
        }
        hideSoftInput(view);
    }

    private static InputMethodManager manager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
