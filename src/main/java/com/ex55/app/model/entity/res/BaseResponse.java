/*
 * A mutable bean in which every field has a getter and setter and nothing is checked; data is
 * declared Object, so callers must cast it.
 */
package com.ex55.app.model.entity.res;

/**
 * The envelope fields shared by several results: the server's code and message, and the payload
 * in data. Subclasses add their own fields, and may narrow getData().
 */
public class BaseResponse {

    /**
     * The code is a String, so it is compared as text, not as a number.
     */
    private String code;
    private String message;
    private Object data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
