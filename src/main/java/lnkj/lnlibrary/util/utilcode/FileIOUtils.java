/*
 * Writes a stream into a file, creating its folders; closes the stream.
 */
package lnkj.lnlibrary.util.utilcode;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileIOUtils {

    private FileIOUtils() {
    }

    /**
     * Returns true only after every byte is copied. The stream is closed in every case, so the
     * caller must not reuse it; a failure during the copy leaves a partly written file behind.
     */
    public static boolean writeFileFromIS(String filePath, InputStream is) {
        OutputStream os = null;
        try {
            File file = new File(filePath);
            File parent = file.getParentFile();
            // A bare file name has no parent and is written as given; folders that cannot be made
            // give false before any file is opened.
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                return false;
            }
            os = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = is.read(buffer)) != -1) {
                os.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            close(is);
            close(os);
        }
    }

    /**
     * Errors on close are ignored, so the result depends only on the copy.
     */
    private static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // Nothing left to do.
            }
        }
    }
}
