/*
 * Stand-in for OkGo 3.x's Callback: what a request reports, and how its answer becomes the result.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Callback<T> {

    /** On the main thread, before the request goes out. */
    void onStart(Request<T, ? extends Request> request);

    /** On the request's worker thread: reads the answer into the result. */
    T convertResponse(com.squareup.okhttp.Response response) throws Throwable;

    /** On the main thread, while the answer is read. */
    void downloadProgress(Progress progress);

    /** On the main thread, with the result. */
    void onSuccess(Response<T> response);

    /** On the main thread, last, whether the request succeeded or not. */
    void onFinish();
}
