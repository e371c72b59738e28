/*
 * The callback of one Net request: onSucceed when the server answers status 1, onFailed
 * otherwise (also for a network or parse error), both on the main thread. Built with a Context,
 * it shows the shared progress dialog until the reply arrives; subclasses call super first.
 */
package lnkj.lnlibrary.helper.net.callback;

import android.content.Context;

import lnkj.lnlibrary.helper.helper.DialogManager;

public class CallbackListener<T> {
    private boolean showsDialog;

    public CallbackListener() {
    }

    public CallbackListener(Context context) {
        if (context != null) {
            DialogManager.showDialog(context, "加载中...");
            showsDialog = true;
        }
    }

    public void onSucceed(T result) {
        closeDialog();
    }

    public void onFailed(T result) {
        closeDialog();
    }

    private void closeDialog() {
        if (showsDialog) {
            showsDialog = false;
            DialogManager.dissmiss();
        }
    }
}
