/*
 * Stand-in for OkGo 3.x: OkGo.get(url) starts a GET through the app's one okhttp client
 * (lnkj.lnlibrary.helper.net.Net); cancelTag stops every request started with that tag.
 */
package com.lzy.okgo;

import com.lzy.okgo.request.GetRequest;

import lnkj.lnlibrary.helper.net.Net;

public class OkGo {

    private static final OkGo instance = new OkGo();

    public static OkGo getInstance() {
        return instance;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public void cancelTag(Object tag) {
        Net.getClient().cancel(tag);
    }
}
