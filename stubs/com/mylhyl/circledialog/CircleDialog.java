/*
 * Stand-in for CircleDialog 2.x: its Builder shows a plain AlertDialog with the given text and
 * buttons; each button closes the dialog and then calls its listener, if it has one.
 */
package com.mylhyl.circledialog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;
import android.view.View;

public class CircleDialog {

    public static class Builder {

        private final FragmentActivity activity;
        private String text;
        private String positiveText;
        private View.OnClickListener positiveListener;
        private String negativeText;
        private View.OnClickListener negativeListener;

        public Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setPositive(String text, View.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setNegative(String text, View.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public void show() {
            // Shows a platform AlertDialog rather than the library's own styled dialog, so each
            // listener gets the AlertDialog's Button as its view.
            AlertDialog.Builder builder = new AlertDialog.Builder(activity).setMessage(text);
            if (positiveText != null) {
                builder.setPositiveButton(positiveText, forward(positiveListener));
            }
            if (negativeText != null) {
                builder.setNegativeButton(negativeText, forward(negativeListener));
            }
            builder.show();
        }

        private static DialogInterface.OnClickListener forward(final View.OnClickListener listener) {
            return new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (listener != null) {
                        listener.onClick(((AlertDialog) dialog).getButton(which));
                    }
                }
            };
        }
    }
}
