/*
 * Stand-in for okhttputils 2.0's RequestCall: sends the post asynchronously through Net's client and
 * hands the answer to the callback on the main thread (onResponse with the body of a 2xx answer,
 * else onError).
 */
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;

import lnkj.lnlibrary.helper.net.Net;

/**
 * Sends the form post asynchronously on the client from Net.getClient() and posts onResponse or
 * onError to the main thread; a non-2xx status becomes an IOException naming the code. Unlike the
 * library's RequestCall, execute takes only a StringCallback and there is no cancel.
 */
public class RequestCall {

    private final String url;
    private final RequestBody body;

    public RequestCall(String url, RequestBody body) {
        this.url = url;
        this.body = body;
    }

    public void execute(final StringCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        final Request request = new Request.Builder().url(url).post(body).build();
        Net.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request failed, IOException e) {
                sendError(main, callback, request, e);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                if (!response.isSuccessful()) {
                    response.body().close();
                    sendError(main, callback, request, new IOException("request failed, response code: " + response.code()));
                    return;
                }
                final String text;
                try {
                    text = response.body().string();
                } catch (IOException e) {
                    sendError(main, callback, request, e);
                    return;
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResponse(text);
                    }
                });
            }
        });
    }

    private static void sendError(Handler main, final StringCallback callback, final Request request, final Exception e) {
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(request, e);
            }
        });
    }
}
