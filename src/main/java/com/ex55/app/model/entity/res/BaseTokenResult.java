/*
 * Bean of two String fields with plain getters and setters; a field that is never set stays null.
 */
package com.ex55.app.model.entity.res;

/**
 * Result of a code verification: the token that proves it, or the error code when it failed.
 */
public class BaseTokenResult {

    private String code;
    private String token;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
