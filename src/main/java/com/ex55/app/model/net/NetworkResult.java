/*
 * Callback pair for a result: either a value or an error code with a message.
 */
package com.ex55.app.model.net;

public interface NetworkResult<T> {

    void success(T t);

    void error(String resultCode, String message);
}
