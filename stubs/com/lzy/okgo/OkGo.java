package com.lzy.okgo;

import android.os.Handler;
import android.os.Looper;

import com.ex55.app.model.net.ServerRedirect;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * Stand-in for OkGo 2.x (com.lzy.okgo.OkGo), which no registry serves. It keeps the calls the app
 * makes: get(url) starts a GET request, post(url) a POST request, getInstance() gives the instance
 * and cancelTag(tag) cancels the requests with that tag. The requests run on one okhttp 3 client
 * (with the app's ServerRedirect) and report to their callback on the main thread.
 */
public class OkGo {

    private static OkGo instance;

    private final OkHttpClient client;
    private final Handler delivery;

    protected OkGo() {
        client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new ServerRedirect())
                .build();
        delivery = new Handler(Looper.getMainLooper());
    }

    public static synchronized OkGo getInstance() {
        if (instance == null) {
            instance = new OkGo();
        }
        return instance;
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    /** Cancels the queued and running requests whose tag equals tag. */
    public void cancelTag(Object tag) {
        if (tag == null) {
            return;
        }
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    /** Runs r on the main thread, after what is already queued there. */
    public void post(Runnable r) {
        delivery.post(r);
    }
}
