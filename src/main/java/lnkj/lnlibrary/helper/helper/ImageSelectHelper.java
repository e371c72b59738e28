/*
 * Picks an image with the system picker. seletcImage starts the picker for a result;
 * withActivityResult, called from the screen's onActivityResult, copies the chosen image into the
 * cache as a scaled-down JPEG and hands back its path with the tag, or says that nothing was
 * chosen. Results of other requests are ignored.
 */
package lnkj.lnlibrary.helper.helper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import lnkj.lnlibrary.util.utilcode.Utils;

public final class ImageSelectHelper {
    private static final int REQUEST_CODE = 0x4c31;
    private static final int MAX_SIDE = 1280;
    private static int tag;

    private final Activity activity;

    public interface OnResult {
        void onSelect(String compressPath, int tag);

        void onSelectNone(int tag);
    }

    private ImageSelectHelper(Activity activity) {
        this.activity = activity;
    }

    public static ImageSelectHelper with(Activity activity) {
        return new ImageSelectHelper(activity);
    }

    public void seletcImage(String title, int tag) {
        ImageSelectHelper.tag = tag;
        Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pick.setType("image/*");
        activity.startActivityForResult(Intent.createChooser(pick, title), REQUEST_CODE);
    }

    public static void withActivityResult(int requestCode, int resultCode, Intent data, OnResult onResult) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        String path = null;
        if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            path = compress(data.getData());
        }
        if (path != null) {
            onResult.onSelect(path, tag);
        } else {
            onResult.onSelectNone(tag);
        }
    }

    /** The image at uri as a JPEG in the cache, at most MAX_SIDE pixels a side; null on failure. */
    private static String compress(Uri uri) {
        InputStream in = null;
        OutputStream out = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            in = Utils.getApp().getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            options.inSampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            in = Utils.getApp().getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            if (bitmap == null) {
                return null;
            }
            File file = new File(Utils.getApp().getCacheDir(), "select_" + System.currentTimeMillis() + ".jpg");
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (Exception e) {
                // Nothing left to do.
            }
        }
    }
}
