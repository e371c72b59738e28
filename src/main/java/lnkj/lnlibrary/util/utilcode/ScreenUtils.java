/*
 * The screen's width and height in pixels.
 */
package lnkj.lnlibrary.util.utilcode;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int getScreenWidth() {
        // Read on each call from the application's display metrics, so the value follows the
        // current configuration.
        return Utils.getApp().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Utils.getApp().getResources().getDisplayMetrics().heightPixels;
    }
}
