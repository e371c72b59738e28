/*
 * A bottom tab of the main screen: an image over a title, in the selected or unselected image and
 * colour. A tap calls the host activity's setFragmentShow(int) with the tab's index, which shows
 * that page and selects this tab.
 */
package lnkj.lnlibrary.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import lnkj.lnlibrary.util.utilcode.LogUtils;

public class NativeTabButton extends LinearLayout {
    private final ImageView imageView;
    private final TextView titleView;
    private int index;
    private Drawable selectedImage;
    private Drawable unselectedImage;
    private int mSelectedColorRes;
    private int mUnselectedColorRes;
    private boolean selected;

    public NativeTabButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showPage();
            }
        });
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setSelectedImage(Drawable selectedImage) {
        this.selectedImage = selectedImage;
        refresh();
    }

    public void setUnselectedImage(Drawable unselectedImage) {
        this.unselectedImage = unselectedImage;
        refresh();
    }

    public void setmSelectedColorRes(int mSelectedColorRes) {
        this.mSelectedColorRes = mSelectedColorRes;
        refresh();
    }

    public void setmUnselectedColorRes(int mUnselectedColorRes) {
        this.mUnselectedColorRes = mUnselectedColorRes;
        refresh();
    }

    public void setSelectedButton(boolean selected) {
        this.selected = selected;
        refresh();
    }

    private void refresh() {
        imageView.setImageDrawable(selected ? selectedImage : unselectedImage);
        int colorRes = selected ? mSelectedColorRes : mUnselectedColorRes;
        if (colorRes != 0) {
            titleView.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        }
    }

    private void showPage() {
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context == null) {
            return;
        }
        try {
            context.getClass().getMethod("setFragmentShow", int.class).invoke(context, index);
        } catch (Exception e) {
            LogUtils.e("NativeTabButton: no setFragmentShow(int) in host", e);
        }
    }
}
