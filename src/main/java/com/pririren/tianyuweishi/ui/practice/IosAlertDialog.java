/*
 * A confirm dialog with a title, a message and up to two buttons, set up in a chain:
 * new IosAlertDialog(activity).builder().setTitle(..).setMsg(..).setPositiveButton(..)
 * .setNegativeButton(..).show(). A button closes the dialog after its listener has run.
 */
package com.pririren.tianyuweishi.ui.practice;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

public class IosAlertDialog {

    private Activity activity;
    private AlertDialog.Builder builder;

    public IosAlertDialog(Activity activity) {
        this.activity = activity;
    }

    public IosAlertDialog builder() {
        builder = new AlertDialog.Builder(activity);
        builder.setCancelable(true);
        return this;
    }

    public IosAlertDialog setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public IosAlertDialog setMsg(String msg) {
        builder.setMessage(msg);
        return this;
    }

    public IosAlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        builder.setPositiveButton(text, wrap(listener));
        return this;
    }

    public IosAlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        builder.setNegativeButton(text, wrap(listener));
        return this;
    }

    /**
     * Hands the button's view to the listener; the dialog then closes by itself.
     */
    private DialogInterface.OnClickListener wrap(final View.OnClickListener listener) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    listener.onClick(((AlertDialog) dialog).getButton(which));
                }
            }
        };
    }

    public void show() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        builder.show();
    }
}
