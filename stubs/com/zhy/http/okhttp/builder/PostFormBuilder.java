/*
 * Stand-in for okhttputils 2.0's PostFormBuilder: collects the URL and the form fields of one post.
 */
package com.zhy.http.okhttp.builder;

import com.squareup.okhttp.FormEncodingBuilder;
import com.zhy.http.okhttp.request.RequestCall;

public class PostFormBuilder {

    private String url;
    private final FormEncodingBuilder form = new FormEncodingBuilder();

    public PostFormBuilder url(String url) {
        this.url = url;
        return this;
    }

    public PostFormBuilder addParams(String key, String val) {
        form.add(key, val);
        return this;
    }

    public RequestCall build() {
        return new RequestCall(url, form.build());
    }
}
