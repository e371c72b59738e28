/*
 * Loads an image into an ImageView off the main thread: a http(s) URL through Net's client (so
 * the backend setting applies), anything else as a local file. The decoded bitmap is set on the
 * main thread, unless the view has been given another image since. loadImage clears the view for
 * an empty source; the head loaders keep what it shows.
 */
package lnkj.lnlibrary.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import lnkj.lnlibrary.helper.net.Net;

public final class ImageLoader {
    /**
     * The decoder keeps doubling the sample size until the longer side fits this bound; a
     * 4000x3000 image goes 4000 > 1080, then 2000 > 1080, then stops at size 4 with 1000, so it
     * decodes at about 1000x750.
     */
    private static final int MAX_SIDE = 1080;
    /**
     * Three worker threads fetch and decode at once; further loads wait in the pool's queue.
     */
    private static final ExecutorService executor = Executors.newFixedThreadPool(3);
    /** The source each view waits for; used on the main thread only. */
    private static final Map<ImageView, String> wanted = new WeakHashMap<>();

    private ImageLoader() {
    }

    public static void loadImage(Context context, ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            // Dropping the view's entry makes any load still running for it find no match later,
            // so an old image cannot replace the cleared one.
            wanted.remove(imageView);
            imageView.setImageDrawable(null);
            return;
        }
        load(imageView, url);
    }

    public static void loadHead(Context context, ImageView imageView, String url) {
        load(imageView, url);
    }

    public static void loadHeadLocal(Context context, ImageView imageView, String localPath) {
        load(imageView, localPath);
    }

    private static void load(final ImageView imageView, final String source) {
        if (TextUtils.isEmpty(source)) {
            // Unlike loadImage, an empty source leaves the shown image, but it still cancels the
            // wait so a pending load does not land.
            wanted.remove(imageView);
            return;
        }
        // A newer source for the same view replaces the older one here, and the older load's
        // result is then discarded by the check on the main thread.
        wanted.put(imageView, source);
        // The result is posted to the main looper because the map and the view are touched only
        // there.
        final Handler main = new Handler(Looper.getMainLooper());
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = decode(read(source));
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // Only the last source asked for this view may set it; the entry is
                        // removed first, so a second identical load finishing later finds nothing
                        // and is ignored.
                        if (source.equals(wanted.get(imageView))) {
                            wanted.remove(imageView);
                            // A failed read or decode still ends the wait but leaves the current
                            // image in place.
                            if (bitmap != null) {
                                imageView.setImageBitmap(bitmap);
                            }
                        }
                    }
                });
            }
        });
    }

    private static byte[] read(String source) {
        try {
            if (source.startsWith("http://") || source.startsWith("https://")) {
                // The call runs synchronously; that is fine here because read only runs on a
                // worker thread.
                Response response = Net.getClient().newCall(new Request.Builder().url(source).build()).execute();
                if (!response.isSuccessful()) {
                    response.body().close();
                    return null;
                }
                return response.body().bytes();
            }
            File file = new File(source.startsWith("file://") ? source.substring(7) : source);
            InputStream in = new FileInputStream(file);
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return out.toByteArray();
            } finally {
                in.close();
            }
        } catch (IOException | RuntimeException e) {
            // Any I/O or runtime error becomes null, which decode passes through, so the view
            // keeps its image.
            return null;
        }
    }

    private static Bitmap decode(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This pass reads only the size; for bytes that are no image the bounds are not positive,
        // the loop below does not run, and the second decode returns null.
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    }
}
