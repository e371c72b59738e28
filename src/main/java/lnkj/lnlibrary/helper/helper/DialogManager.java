/*
 * The one shared progress dialog: showDialog shows it with a message over an activity (again
 * over the same activity only changes the message), dissmiss closes it; both are harmless when
 * there is nothing to show or close.
 */
package lnkj.lnlibrary.helper.helper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

public final class DialogManager {
    private static ProgressDialog dialog;

    private DialogManager() {
    }

    public static void showDialog(Context context, String msg) {
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        if (dialog != null && dialog.isShowing() && dialog.getOwnerActivity() == context) {
            dialog.setMessage(msg);
            return;
        }
        dissmiss();
        dialog = new ProgressDialog(context);
        dialog.setMessage(msg);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public static void dissmiss() {
        if (dialog == null) {
            return;
        }
        try {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (RuntimeException e) {
            // Its activity is already gone.
        }
        dialog = null;
    }
}
