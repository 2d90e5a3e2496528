/*
 * Checked exception carrying a message and an optional cause; both constructors pass straight to
 * Exception.
 */
package com.ex55.app.model.net;

/**
 * A failed server exchange, reported to the crash reporter with a message describing the request,
 * the response or the error code.
 */
public class ServerException extends Exception {

    public ServerException(String message) {
        super(message);
    }

    public ServerException(String message, Exception cause) {
        super(message, cause);
    }
}
