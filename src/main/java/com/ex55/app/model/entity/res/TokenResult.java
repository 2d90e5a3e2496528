/*
 * Adds a token string and its expiry to the fields inherited from BaseResponse. The expiry is
 * stored as a String with no parsing, so comparing it with the clock is left to the caller.
 */
package com.ex55.app.model.entity.res;

public class TokenResult <T> extends BaseResponse{

    private String expiredTime;
    private String token;

    public String getExpiredTime() {
        return expiredTime;
    }

    public String getToken() {
        return token;
    }

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
