/*
 * Generic result callback, not tied to a lifecycle: success with T, or an error with an untyped
 * code and message.
 */
package com.ex55.app.c.callback;

public interface ResultCallback<T> {
    void success(T result);

    void error(Object code, Object msg);
}
