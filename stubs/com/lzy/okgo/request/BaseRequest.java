package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for OkGo 2.x BaseRequest: the url, the parameters, the tag and the execution:
 * params(key, value), addUrlParams(key, list), tag(tag), headers(key, value) and
 * execute(callback). Execution enqueues the call on OkGo's client; onBefore, onSuccess and
 * onError are delivered on the main thread. A 2xx response is converted by the callback's
 * convertSuccess (on the network thread) and passed to onSuccess; any other status has its body
 * read the same way (so the callback can keep the server's error text) and goes to onError.
 * Cancelled requests report nothing.
 */
public abstract class BaseRequest {

    protected final String url;
    protected final Map<String, List<String>> params = new LinkedHashMap<>();
    protected Object tag;
    protected final Map<String, String> headerMap = new LinkedHashMap<>();

    protected BaseRequest(String url) {
        this.url = url;
    }

    /** Replaces the value unless false is passed. */
    public BaseRequest params(String key, String value, boolean... isReplace) {
        if (key == null) {
            return this;
        }
        boolean replace = isReplace == null || isReplace.length == 0 || isReplace[0];
        List<String> values = params.get(key);
        if (values == null || replace) {
            values = new ArrayList<>();
            params.put(key, values);
        }
        values.add(value == null ? "" : value);
        return this;
    }

    public BaseRequest params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    public BaseRequest params(String key, long value) {
        return params(key, String.valueOf(value));
    }

    /** Every value is sent under key. */
    public BaseRequest addUrlParams(String key, List<String> values) {
        if (key == null || values == null) {
            return this;
        }
        List<String> list = params.get(key);
        if (list == null) {
            list = new ArrayList<>();
            params.put(key, list);
        }
        for (String value : values) {
            list.add(value == null ? "" : value);
        }
        return this;
    }

    /** The key for OkGo.getInstance().cancelTag(tag). */
    public BaseRequest tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public BaseRequest headers(String key, String value) {
        if (key != null && value != null) {
            headerMap.put(key, value);
        }
        return this;
    }

    protected Headers headers() {
        return Headers.of(headerMap);
    }

    /** The url with the parameters appended to its query (kept when the url already has one). */
    protected HttpUrl urlWithParams() {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            throw new IllegalArgumentException("unexpected url: " + url);
        }
        HttpUrl.Builder builder = parsed.newBuilder();
        for (Map.Entry<String, List<String>> entry : params.entrySet()) {
            for (String value : entry.getValue()) {
                builder.addQueryParameter(entry.getKey(), value);
            }
        }
        return builder.build();
    }

    /** The okhttp request for this call, with the tag set. */
    protected abstract Request buildRequest();

    public <T> void execute(final AbsCallback<T> callback) {
        final OkGo okGo = OkGo.getInstance();
        okGo.post(new Runnable() {
            @Override
            public void run() {
                callback.onBefore(BaseRequest.this);
            }
        });
        final Request request;
        try {
            request = buildRequest();
        } catch (final Exception e) {
            okGo.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(null, null, e);
                }
            });
            return;
        }
        okGo.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                if (call.isCanceled()) {
                    return;
                }
                okGo.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(call, null, e);
                    }
                });
            }

            @Override
            public void onResponse(final Call call, final Response response) {
                if (response.isSuccessful()) {
                    try {
                        final T data = callback.convertSuccess(response);
                        if (call.isCanceled()) {
                            return;
                        }
                        okGo.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSuccess(data, call, response);
                            }
                        });
                    } catch (final Exception e) {
                        if (call.isCanceled()) {
                            return;
                        }
                        okGo.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onError(call, response, e);
                            }
                        });
                    }
                    return;
                }
                try {
                    callback.readError(response);
                } catch (Exception ignored) {
                    // the status below is reported anyway
                }
                response.close();
                final IOException e = new IOException("HTTP " + response.code() + " " + response.message());
                okGo.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(call, response, e);
                    }
                });
            }
        });
    }
}
