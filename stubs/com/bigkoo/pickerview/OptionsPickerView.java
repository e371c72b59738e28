/*
 * Stand-in for Android-PickerView 3.x's OptionsPickerView (one column): shows the given options in
 * a NumberPicker inside an AlertDialog; the submit button reports the chosen index as options1
 * (options2 and options3 are 0), cancel or a tap outside closes it without a report. With no
 * options there is nothing to choose and submit reports nothing.
 */
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {

        private final Context context;
        private final OnOptionsSelectListener listener;
        private String titleText;
        private String cancelText = "取消";
        private String submitText = "确定";
        private boolean outSideCancelable = true;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setSubmitText(String submitText) {
            this.submitText = submitText;
            return this;
        }

        public Builder setOutSideCancelable(boolean outSideCancelable) {
            this.outSideCancelable = outSideCancelable;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }

    private final Builder builder;
    private List<?> options = new ArrayList<>();

    private OptionsPickerView(Builder builder) {
        this.builder = builder;
    }

    public void setPicker(List<?> options) {
        this.options = options;
    }

    public void show() {
        final NumberPicker picker = new NumberPicker(builder.context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        if (!options.isEmpty()) {
            String[] names = new String[options.size()];
            for (int i = 0; i < names.length; i++) {
                // Each label comes from String.valueOf here, whereas the library first asks items
                // that implement its IPickerViewData for getPickerViewText.
                names[i] = String.valueOf(options.get(i));
            }
            picker.setMinValue(0);
            picker.setMaxValue(names.length - 1);
            picker.setDisplayedValues(names);
            picker.setWrapSelectorWheel(false);
        }
        AlertDialog dialog = new AlertDialog.Builder(builder.context)
                .setTitle(builder.titleText)
                .setView(picker)
                .setPositiveButton(builder.submitText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (!options.isEmpty()) {
                            View submit = ((AlertDialog) dialog).getButton(which);
                            builder.listener.onOptionsSelect(picker.getValue(), 0, 0, submit);
                        }
                    }
                })
                .setNegativeButton(builder.cancelText, null)
                .create();
        dialog.setCancelable(builder.outSideCancelable);
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        dialog.show();
    }
}
