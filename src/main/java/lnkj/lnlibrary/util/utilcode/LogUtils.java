/*
 * Debug and error logging of any values, joined by spaces, under one tag.
 */
package lnkj.lnlibrary.util.utilcode;

import android.util.Log;

public final class LogUtils {
    private static final String TAG = "lnlibrary";

    private LogUtils() {
    }

    public static void d(Object... contents) {
        Log.d(TAG, join(contents));
    }

    public static void e(Object... contents) {
        Log.e(TAG, join(contents));
    }

    private static String join(Object[] contents) {
        // A null array, as in d((Object[]) null), logs "null"; null items are appended as "null",
        // so d("a", 1, null) logs "a 1 null".
        if (contents == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (Object content : contents) {
            // The space goes only after text already written, so an empty first item adds no
            // leading space.
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(content);
        }
        return sb.toString();
    }
}
