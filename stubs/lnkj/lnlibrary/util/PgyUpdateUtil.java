/*
 * Stand-in for the library's Pgyer update check (lnkj.lnlibrary.util.PgyUpdateUtil): the outside
 * update service can't be had here, so checkUpdate does nothing visible.
 */
package lnkj.lnlibrary.util;

public final class PgyUpdateUtil {

    private PgyUpdateUtil() {
    }

    public static void checkUpdate() {
    }
}
