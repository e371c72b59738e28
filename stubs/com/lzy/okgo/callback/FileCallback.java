/*
 * Stand-in for OkGo 3.x's FileCallback: saves the answer's body as a file in the download folder of
 * external storage, named after the URL's last path segment, reports Progress on the main thread
 * while it writes, and hands the saved File on to onSuccess.
 */
package com.lzy.okgo.callback;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public abstract class FileCallback implements Callback<File> {

    public FileCallback() {
    }

    @Override
    public void onStart(Request<File, ? extends Request> request) {
    }

    @Override
    public void downloadProgress(Progress progress) {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public File convertResponse(com.squareup.okhttp.Response response) throws Throwable {
        File folder = new File(Environment.getExternalStorageDirectory(), "download");
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("cannot create " + folder);
        }
        List<String> segments = response.request().httpUrl().pathSegments();
        String name = segments.get(segments.size() - 1);
        File file = new File(folder, name.isEmpty() ? "download" : name);
        Handler main = new Handler(Looper.getMainLooper());
        long total = response.body().contentLength();
        long current = 0;
        long reported = 0;
        InputStream in = response.body().byteStream();
        OutputStream out = new FileOutputStream(file);
        boolean saved = false;
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                current += n;
                // At most about a hundred reports per file, and always the last one.
                if (total <= 0 || current == total || (current - reported) * 100 >= total) {
                    reported = current;
                    report(main, new Progress(current, total));
                }
            }
            saved = true;
        } finally {
            in.close();
            out.close();
            if (!saved) {
                file.delete();
            }
        }
        return file;
    }

    private void report(Handler main, final Progress progress) {
        main.post(new Runnable() {
            @Override
            public void run() {
                downloadProgress(progress);
            }
        });
    }
}
