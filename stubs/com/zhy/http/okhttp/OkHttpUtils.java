/*
 * Stand-in for okhttputils 2.0 (okhttp 2 era): OkHttpUtils.post() starts a form post that goes out
 * through the app's one okhttp client (lnkj.lnlibrary.helper.net.Net).
 */
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.PostFormBuilder;

public class OkHttpUtils {

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }
}
