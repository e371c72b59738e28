/*
 * Stand-in for OkGo 3.x's base Request: sends the request asynchronously through Net's client with
 * its tag (so OkGo.cancelTag can stop it), lets the callback turn the answer into its result on the
 * worker thread, and calls onStart, onSuccess and onFinish on the main thread; a failure, a non-2xx
 * answer or a cancel ends in onFinish alone.
 */
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;
import com.squareup.okhttp.Call;

import java.io.IOException;

import lnkj.lnlibrary.helper.net.Net;

public abstract class Request<T, R extends Request> {

    private final String url;
    private Object tag;

    protected Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public void execute(final Callback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onStart(Request.this);
            }
        });
        com.squareup.okhttp.Request request = new com.squareup.okhttp.Request.Builder().url(url).tag(tag).get().build();
        Call call = Net.getClient().newCall(request);
        call.enqueue(new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(com.squareup.okhttp.Request request, IOException e) {
                finish(e);
            }

            @Override
            public void onResponse(com.squareup.okhttp.Response response) {
                try {
                    if (!response.isSuccessful()) {
                        response.body().close();
                        throw new IOException("request failed, response code: " + response.code());
                    }
                    final T body = callback.convertResponse(response);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(new Response<>(body));
                            callback.onFinish();
                        }
                    });
                } catch (Throwable e) {
                    finish(e);
                }
            }

            private void finish(Throwable e) {
                Log.w("OkGo", "request failed: " + url, e);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFinish();
                    }
                });
            }
        });
    }
}
