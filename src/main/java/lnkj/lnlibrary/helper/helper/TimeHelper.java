/*
 * Seconds as a clock: mm:ss, or HH:mm:ss from one hour on.
 */
package lnkj.lnlibrary.helper.helper;

import java.util.Locale;

public final class TimeHelper {

    private TimeHelper() {
    }

    public static String second2String(long seconds) {
        // Negative input is clamped to zero, so -5 prints 00:00.
        if (seconds < 0) {
            seconds = 0;
        }
        // Worked trace for 3725: hours 1, minutes 2, rest 5, which gives 01:02:05; for 125 the
        // result is 02:05.
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long rest = seconds % 60;
        if (hours > 0) {
            // At 100 hours or more the field grows, so 360000 gives 100:00:00.
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, rest);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, rest);
    }
}
