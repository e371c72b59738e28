/*
 * A directory's size as readable text, and emptying a directory.
 */
package lnkj.lnlibrary.util.utilcode;

import java.io.File;
import java.util.Locale;

public final class FileUtils {

    private FileUtils() {
    }

    /** For example "1.50MB"; "" when dir is not a directory. */
    public static String getDirSize(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return "";
        }
        double size = length(dir);
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.getDefault(), "%.2f%s", size, units[unit]);
    }

    /** Deletes everything inside dir but not dir itself; false if something stays. */
    public static boolean deleteAllInDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return false;
        }
        boolean ok = true;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    ok &= deleteAllInDir(file);
                }
                ok &= file.delete();
            }
        }
        return ok;
    }

    private static long length(File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        long total = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                total += length(child);
            }
        }
        return total;
    }
}
