/*
 * Creates event sources that share one OkHttp client, which is forced to HTTP/1.1 and given a
 * ServerRedirect interceptor. Each call to newEventSource wraps the request and listener in a
 * RealEventSource and hands it that client.
 */
package com.ex55.app.d.d.sse;

import com.ex55.app.model.net.ServerRedirect;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;

public class EventSourceFactory {
    private static OkHttpClient client;
    private static Request request;


    private static OkHttpClient createDefaultClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // A read timeout of zero means no timeout, so a stream that stays quiet between events is
        // not cut off.
        builder.readTimeout(0, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);
        return builder.build();
    }

    public EventSourceFactory() {
        this(createDefaultClient());
    }

    public EventSourceFactory(OkHttpClient client) {
        OkHttpClient.Builder builder = client.newBuilder();
        builder.protocols(Collections.singletonList(Protocol.HTTP_1_1));
        builder.addInterceptor(new ServerRedirect());
        // client is a static field, so each new factory replaces the client that every factory
        // passes to event sources it creates afterwards.
        this.client = builder.build();
    }

    public EventSource newEventSource(Request request, EventSource.Listener listener) {
        this.request = request;
        RealEventSource eventSource = new RealEventSource(request, listener);
        eventSource.setClient(client);
        return eventSource;
    }

    public void release() {
    }

}
