/*
 * OkHttp interceptor that moves each request to a base read from a system property on every call,
 * so changing the property takes effect on the next request. serverBase parses the property,
 * redirect applies it to an HttpUrl, and intercept uses redirect and adds the header with the
 * original host.
 */
package com.ex55.app.model.net;

import com.ex55.app.AppConstants;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * Sends every request to the server named by the system property AppConstants.serverProperty
 * (e.g. "http://127.0.0.1:8089") when it is set: the scheme, host and port of the request are
 * replaced by that base, the path and query stay. The host the code asked for travels in the
 * header "X-Original-Host". When the property is not set, requests go out unchanged. This is the
 * only place that reads the property; every OkHttpClient the app builds (Retrofit, OkGo, the SSE
 * streams, HttpRequests, downloads) adds this interceptor.
 */
public class ServerRedirect implements Interceptor {

    public static final String ORIGINAL_HOST_HEADER = "X-Original-Host";

    /**
     * The base from the system property, or null when it is not set or not a URL.
     */
    public static HttpUrl serverBase() {
        String base = System.getProperty(AppConstants.serverProperty);
        if (base == null || base.trim().isEmpty()) {
            return null;
        }
        // HttpUrl.parse answers null for text it cannot read, such as a host and port without an
        // http or https scheme; such a value then sends requests unchanged.
        return HttpUrl.parse(base.trim());
    }

    /**
     * The url as it will be sent: redirected to the server base when one is set.
     */
    public static HttpUrl redirect(HttpUrl url) {
        HttpUrl base = serverBase();
        if (base == null || url == null) {
            return url;
        }
        // Only scheme, host and port change; path, query and fragment stay. A https request on
        // port 443 sent to an http base on port 8089 goes out as http on port 8089 with the same
        // path and query.
        return url.newBuilder()
                .scheme(base.scheme())
                .host(base.host())
                .port(base.port())
                .build();
    }

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl target = redirect(request.url());
        // Identity comparison: redirect returns the very same HttpUrl object when no base is set,
        // so this skips rebuilding the request and adds no header.
        if (target == request.url()) {
            return chain.proceed(request);
        }
        Request redirected = request.newBuilder()
                .url(target)
                .header(ORIGINAL_HOST_HEADER, request.url().host())
                .build();
        return chain.proceed(redirected);
    }
}
