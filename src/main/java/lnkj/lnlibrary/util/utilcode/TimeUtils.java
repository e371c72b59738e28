/*
 * Formats times: milliseconds in a given format, and now as yyyy-MM-dd HH:mm:ss.
 */
package lnkj.lnlibrary.util.utilcode;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeUtils {

    private TimeUtils() {
    }

    public static String millis2String(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }

    public static String getNowString() {
        return millis2String(System.currentTimeMillis(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()));
    }
}
