/*
 * Holds a token string, a value string and an expiry number.
 */
package com.ex55.app.model.entity.res;

public class AccountTokenResult {

    /**
     * A primitive long, so it reads 0 when never set.
     */
    private long expiredAt;
    private String token;
    private String value;


    public long getExpiredAt() {
        return expiredAt;
    }

    public String getToken() {
        return token;
    }

    public String getValue() {
        return value;
    }

    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
    }

    /**
     * Only this setter returns this. setExpiredAt and setValue return void, so a chain cannot
     * continue after them.
     */
    public AccountTokenResult setToken(String token) {
        this.token = token;
        return this;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
