/*
 * Stand-in for ShareSDK's OnekeyShare. This machine has no share client, so show() ends every share
 * through the callback's onError on the main thread; it never reports a completed share. The
 * setters take what ShareUtils gives and have nothing to hand it to.
 */
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.sharesdk.framework.PlatformActionListener;

public class OnekeyShare {

    private PlatformActionListener callback;

    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
    }

    public void setTitleUrl(String titleUrl) {
    }

    public void setText(String text) {
    }

    public void setImagePath(String imagePath) {
    }

    public void setImageArray(String[] imageArray) {
    }

    public void setUrl(String url) {
    }

    public void setSiteUrl(String siteUrl) {
    }

    public void setComment(String comment) {
    }

    public void setSite(String site) {
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void show(Context context) {
        final PlatformActionListener listener = callback;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(null, 0, new IllegalStateException("no share client on this machine"));
            }
        });
    }
}
