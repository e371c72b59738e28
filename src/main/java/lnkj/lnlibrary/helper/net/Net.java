/*
 * The app's one HTTP client. Every request of the app (Net's posts and the okhttputils and OkGo
 * stand-ins) goes through getClient(), whose interceptor sends it to the backend address that the
 * system property "lnlibrary.backend" names when it is set (resolveUrl), keeping path and query.
 * The token hook hands Net the logged-in user's token.
 */
package lnkj.lnlibrary.helper.net;

import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

public class Net {

    /** Gives Net the logged-in user's token; App sets it. */
    public interface TokenProvider {
        String getToken();
    }

    private static final OkHttpClient client = new OkHttpClient();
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
