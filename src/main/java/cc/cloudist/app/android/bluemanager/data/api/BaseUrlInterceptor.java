/*
 * Rewrites the scheme, host and port of each outgoing request to the host last given to setHost,
 * keeping its path and query. With no host set, requests keep the base URL unchanged.
 */
package cc.cloudist.app.android.bluemanager.data.api;

import android.text.TextUtils;

import cc.cloudist.app.android.bluemanager.util.AppConfig;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class BaseUrlInterceptor implements Interceptor {
    /**
     * volatile so a host set on one thread is seen by OkHttp's request threads.
     */
    private volatile String host;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        if (!TextUtils.isEmpty(host)) {
            // If the combined string is not a valid URL, HttpUrl.parse returns null and the next
            // line throws a NullPointerException.
            HttpUrl server = HttpUrl.parse(AppConfig.getScheme(host) + host);
            HttpUrl url = request.url().newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
            request = request.newBuilder().url(url).build();
        }

        return chain.proceed(request);
    }

    public void setHost(String host) {
        this.host = host;
    }
}
