/*
 * The app's one HTTP client. Every request of the app (Net's posts and the okhttputils and OkGo
 * stand-ins) goes through getClient(), whose interceptor sends it to the backend address that the
 * system property "lnlibrary.backend" names when it is set (resolveUrl), keeping path and query.
 * The token hook hands Net the logged-in user's token, which post adds to every request as the
 * form field "token". post sends a form (multipart when a value is a File) and hands the reply's
 * envelope to the callback on the main thread.
 */
package lnkj.lnlibrary.helper.net;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.IOException;

import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class Net {

    /** Gives Net the logged-in user's token; App sets it. */
    public interface TokenProvider {
        String getToken();
    }

    private static final OkHttpClient client = new OkHttpClient();
    private static final Net instance = new Net();
    private static TokenProvider tokenProvider;

    static {
        client.interceptors().add(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                String url = resolveUrl(request.urlString());
                return chain.proceed(request.newBuilder().url(url).build());
            }
        });
    }

    public static Net getInstance() {
        return instance;
    }

    /**
     * Posts keys and values (parallel arrays) and the token to url. A null value is sent empty, a
     * File as a file part of a multipart form, anything else as its text.
     */
    public void post(String url, String[] keys, Object[] values, final CallbackListener<ResponseResult> listener) {
        Request request;
        try {
            request = new Request.Builder().url(url).post(buildBody(keys, values)).build();
        } catch (RuntimeException e) {
            deliver(listener, new ResponseResult(0, "请求地址有误", null));
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                deliver(listener, new ResponseResult(0, "网络连接失败,请检查网络", null));
            }

            @Override
            public void onResponse(Response response) {
                ResponseResult result;
                try {
                    String body = response.body().string();
                    if (!response.isSuccessful()) {
                        result = new ResponseResult(0, "服务器错误(" + response.code() + ")", null);
                    } else {
                        result = ResponseResult.parse(body);
                        if (result == null) {
                            result = new ResponseResult(0, "数据解析失败", null);
                        }
                    }
                } catch (IOException e) {
                    result = new ResponseResult(0, "网络连接失败,请检查网络", null);
                }
                deliver(listener, result);
            }
        });
    }

    /** The same as post. */
    public void post1(String url, String[] keys, Object[] values, CallbackListener<ResponseResult> listener) {
        post(url, keys, values, listener);
    }

    private static RequestBody buildBody(String[] keys, Object[] values) {
        String token = getToken();
        boolean multipart = false;
        for (Object value : values) {
            if (value instanceof File) {
                multipart = true;
            }
        }
        if (multipart) {
            MultipartBuilder builder = new MultipartBuilder().type(MultipartBuilder.FORM);
            for (int i = 0; i < keys.length; i++) {
                if (values[i] instanceof File) {
                    File file = (File) values[i];
                    builder.addFormDataPart(keys[i], file.getName(),
                            RequestBody.create(MediaType.parse("application/octet-stream"), file));
                } else {
                    builder.addFormDataPart(keys[i], text(values[i]));
                }
            }
            if (!TextUtils.isEmpty(token)) {
                builder.addFormDataPart("token", token);
            }
            return builder.build();
        }
        if (keys.length == 0 && TextUtils.isEmpty(token)) {
            // okhttp refuses to build an empty form.
            return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "");
        }
        FormEncodingBuilder builder = new FormEncodingBuilder();
        for (int i = 0; i < keys.length; i++) {
            builder.add(keys[i], text(values[i]));
        }
        if (!TextUtils.isEmpty(token)) {
            builder.add("token", token);
        }
        return builder.build();
    }

    private static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    /** Status 1 goes to onSucceed, anything else to onFailed, on the main thread. */
    private static void deliver(final CallbackListener<ResponseResult> listener, final ResponseResult result) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (result.getStatus() == 1) {
                    listener.onSucceed(result);
                } else {
                    listener.onFailed(result);
                }
            }
        });
    }

    public static OkHttpClient getClient() {
        return client;
    }

    public static void setTokenProvider(TokenProvider provider) {
        tokenProvider = provider;
    }

    static String getToken() {
        return tokenProvider == null ? null : tokenProvider.getToken();
    }

    /**
     * The URL as the code names it, or, when the backend setting is on, the same path and query
     * on the configured base address.
     */
    public static String resolveUrl(String url) {
        String base = System.getProperty("lnlibrary.backend");
        if (base == null || base.isEmpty() || url == null) {
            return url;
        }
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            return url;
        }
        String query = parsed.encodedQuery();
        return base.replaceAll("/+$", "") + parsed.encodedPath() + (query == null ? "" : "?" + query);
    }
}
