/*
 * Converts dp to pixels at the screen's density.
 */
package lnkj.lnlibrary.util.utilcode;

import android.content.res.Resources;

public final class ConvertUtils {

    private ConvertUtils() {
    }

    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
