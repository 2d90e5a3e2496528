/*
 * Wraps the error code in a new ApiException on every call and returns it typed as
 * RuntimeException, so callers can write throw ExceptionFactory.create(code).
 */
package com.ex55.app.util.exception;

import com.ex55.app.data.error.ApiException;
import com.ex55.app.data.error.ErrorCode;

/**
 * Builds the exception for an error code, to be thrown by the caller.
 */
public class ExceptionFactory {

    public static RuntimeException create(ErrorCode errorCode) {
        return new ApiException(errorCode);
    }
}
