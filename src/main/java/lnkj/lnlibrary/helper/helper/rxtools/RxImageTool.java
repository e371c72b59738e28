/*
 * Shows an image full screen on black; a tap closes it.
 */
package lnkj.lnlibrary.helper.helper.rxtools;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import lnkj.lnlibrary.util.ImageLoader;

public final class RxImageTool {

    private RxImageTool() {
    }

    /**
     * Every call builds a new dialog, and showing one needs an activity's window token, so an
     * application context makes show fail.
     */
    public static void showBigImageView(Context context, Uri uri) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView imageView = new ImageView(context);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The view fills the whole screen, so a tap anywhere dismisses the dialog; the back key
        // also closes it, because a plain Dialog is cancelable.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(imageView);
        dialog.show();
        // Loading starts only after show, so the black screen appears first and the image fills in
        // later; uri must not be null, since toString is called on it.
        ImageLoader.loadImage(context, imageView, uri.toString());
    }
}
