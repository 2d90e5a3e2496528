/*
 * Wraps a result of any type with an outcome status. The two factory methods each fill exactly one
 * of data or message, leaving the other null, and set the matching QuoteResultStatus. The setters
 * return this, so the factories chain them.
 */
package com.ex55.app.model.entity.res;

import java.io.Serializable;

public class QuoteResult<T> implements Serializable {
    /**
     * Fixed so that serialized instances stay readable after compatible edits to the class;
     * serialization also needs the object held in data to be Serializable.
     */
    private static final long serialVersionUID = 2607327639285750639L;
    private T data;
    private String message;
    private QuoteResultStatus status;

    /**
     * data stays null on this path, so callers should look at status before reading data.
     */
    public static <T> QuoteResult<T> createErrorResult(String message) {
        QuoteResult<T> result = new QuoteResult<>();
        result.setMessage(message).setStatus(QuoteResultStatus.ERROR);
        return result;
    }

    /**
     * Passing null data still yields SUCCESS; message stays null.
     */
    public static <T> QuoteResult<T> createSuccessResult(T data) {
        QuoteResult<T> result = new QuoteResult<>();
        result.setData(data).setStatus(QuoteResultStatus.SUCCESS);
        return result;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public QuoteResultStatus getStatus() {
        return status;
    }

    public QuoteResult<T> setData(T data) {
        this.data = data;
        return this;
    }

    public QuoteResult<T> setMessage(String message) {
        this.message = message;
        return this;
    }

    public QuoteResult<T> setStatus(QuoteResultStatus status) {
        this.status = status;
        return this;
    }
}
