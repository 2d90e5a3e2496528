/*
 * Pairs a token with an expiry stored as a primitive long, which reads 0 until set. TokenResult
 * keeps its expiry as a String instead, so the two classes cannot be copied field for field.
 */
package com.ex55.app.model.entity.res;

public class TradePWDVerifyResult {
    private long expiredTime;
    private String token;

    public long getExpiredTime() {
        return expiredTime;
    }

    public String getToken() {
        return token;
    }

    public void setExpiredTime(long expiredTime) {
        this.expiredTime = expiredTime;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
