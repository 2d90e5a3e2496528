/*
 * Declares a server-sent event stream that a caller can send on and close, and the listener it
 * reports to: the stream opening, each message with its id, type and data, comments, closing, and
 * retry decisions.
 */
package com.ex55.app.d.d.sse;

import okhttp3.Request;
import okhttp3.Response;

public interface EventSource {

    interface Listener {

        void onOpen(EventSource eventSource, Response response);

        void onMessage(EventSource eventSource, String id, String type, String data);

        void onClosed(EventSource eventSource);

        Request onPreRetry(EventSource eventSource, Request original);

        void onComment(EventSource eventSource, String comment);

        boolean onRetryError(EventSource eventSource, Throwable t, Response response);

        boolean onRetryTime(EventSource eventSource, long desiredRetryTimeMs);
    }

    void send(String message);

    void close();
}
