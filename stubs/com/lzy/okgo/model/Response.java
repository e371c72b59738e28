/*
 * Stand-in for OkGo 3.x's Response: the result of a finished request.
 */
package com.lzy.okgo.model;

public class Response<T> {

    private final T body;

    public Response(T body) {
        this.body = body;
    }

    public T body() {
        return body;
    }
}
