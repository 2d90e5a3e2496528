package com.ex55.app.data.error;

/**
 * 错误码异常
 */
public class ApiException extends RuntimeException {
    private static final long serialVersionUID = -6733352372532084259L;
    private int code;
    private String message;

    public ApiException(ErrorCode errorCode) {
        this.code = errorCode.getCode();
        this.message = errorCode.getMessage();
    }

    /**
     * The superclass gets no message, so this returns the copied ErrorCode text.
     */
    @Override
    public String getMessage() {
        return message;
    }
}
