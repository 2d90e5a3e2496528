/*
 * Turns one HTTP response into listener callbacks for a text event stream. A volatile closed flag
 * is shared between the thread that reads the body and the callers of close or send, so a stopped
 * stream stops reporting.
 */
package com.ex55.app.d.d.sse;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSource;

/**
 * A Server-Sent Events stream over one okhttp call. setClient opens the stream (the request is sent
 * with "Accept: text/event-stream"); processResponse reports onOpen, then reads the body line by
 * line: "id:", "event:" and "data:" lines build an event that a blank line hands to onMessage,
 * "retry:" goes to onRetryTime and ":" lines to onComment. The end of the body, or a failure after
 * onRetryError, ends with onClosed. send(tag) stops the stream whose request carries that tag, and
 * close() stops it whatever its tag; a stream stopped that way reports nothing more.
 */
public class RealEventSource implements EventSource {

    private final Request request;
    private final Listener listener;
    /**
     * Set by setClient; until then close only sets the flag.
     */
    private volatile Call call;
    /**
     * Once true it stays true. The read loop checks it before each line, and onMessage, onClosed
     * and the error path are all guarded by it.
     */
    private volatile boolean closed;

    public RealEventSource(Request request, Listener listener) {
        this.request = request;
        this.listener = listener;
    }

    /**
     * Opens the stream on client.
     */
    public void setClient(OkHttpClient client) {
        // header() replaces any value of the same name already on request; newBuilder keeps the
        // request's tag.
        Request streamRequest = request.newBuilder()
                .header("Accept", "text/event-stream")
                .header("Cache-Control", "no-cache")
                .build();
        // Stored before enqueue, so close() can cancel the call even before the response arrives.
        call = client.newCall(streamRequest);
        call.enqueue(new EventSourceCallback(this));
    }

    static void processResponse(RealEventSource source, Response response) {
        ResponseBody body = response.body();
        try {
            source.listener.onOpen(source, response);
            // With no body nothing more is reported: the return skips onClosed, and only the
            // finally block runs, closing the response.
            if (body == null) {
                return;
            }
            BufferedSource in = body.source();
            // id is not reset at a blank line, so an event without its own id line repeats the
            // last id seen; type and data are reset for each event.
            String id = null;
            String type = null;
            StringBuilder data = new StringBuilder();
            boolean hasData = false;
            String line;
            // readUtf8Line drops the line ending and returns null at the end of the body.
            while (!source.closed && (line = in.readUtf8Line()) != null) {
                // A blank line after a block with no data line only clears type; no message is
                // sent.
                if (line.isEmpty()) {
                    if (hasData) {
                        // Example: the lines "event: tick", "data: a", "data: b" and "" give
                        // onMessage with type "tick" and data "a\nb".
                        source.listener.onMessage(source, id, type, data.toString());
                    }
                    type = null;
                    data.setLength(0);
                    hasData = false;
                    continue;
                }
                if (line.startsWith(":")) {
                    source.listener.onComment(source, line.substring(1).trim());
                    continue;
                }
                // A line with no colon is a field name with an empty value, so "data" alone adds
                // an empty data line.
                int colon = line.indexOf(':');
                String field = colon < 0 ? line : line.substring(0, colon);
                String value = colon < 0 ? "" : line.substring(colon + 1);
                // Only one leading space is dropped: "data:  x" yields " x".
                if (value.startsWith(" ")) {
                    value = value.substring(1);
                }
                // Field names other than these four are ignored.
                if ("data".equals(field)) {
                    if (hasData) {
                        data.append('\n');
                    }
                    data.append(value);
                    hasData = true;
                } else if ("id".equals(field)) {
                    id = value;
                } else if ("event".equals(field)) {
                    type = value;
                } else if ("retry".equals(field)) {
                    try {
                        source.listener.onRetryTime(source, Long.parseLong(value.trim()));
                    } catch (NumberFormatException ignored) {
                        // a retry line that is not a number is ignored, as the SSE format says
                    }
                }
            }
            // An event cut off by the end of the body, with no closing blank line, is still
            // delivered.
            if (hasData && !source.closed) {
                source.listener.onMessage(source, id, type, data.toString());
            }
        } catch (IOException e) {
            // After close() cancels the call the read throws; closed is already true, so nothing
            // is reported, and the check at the end also skips onClosed.
            if (!source.closed) {
                // fail reports onClosed itself, so the return skips the ending below; finally
                // still closes the response.
                source.fail(e, null);
                return;
            }
        } finally {
            response.close();
        }
        if (!source.closed) {
            source.closed = true;
            source.listener.onClosed(source);
        }
    }

    void fail(IOException e, Response response) {
        if (response != null) {
            response.close();
        }
        if (closed) {
            return;
        }
        // Order: onRetryError, then the flag, then onClosed; a later fail returns early.
        listener.onRetryError(this, e, response);
        closed = true;
        listener.onClosed(this);
    }

    /**
     * Stops the stream when message is the tag of its request.
     */
    @Override
    public void send(String message) {
        Object tag = request.tag();
        // Matches only a tag that equals message; a request without a tag is never stopped this
        // way.
        if (tag != null && tag.equals(message)) {
            close();
        }
    }

    @Override
    public void close() {
        // The flag is set before the cancel, so the IOException the cancel causes on the reading
        // thread is treated as a stop and not reported.
        closed = true;
        Call c = call;
        if (c != null) {
            c.cancel();
        }
    }
}
