/*
 * Holds a token value string with a long expiry; the class never compares expiredAt with the
 * current time.
 */
package com.ex55.app.model.entity.res;

/**
 * 返回token信息
 */
public class CreateTokenResult {

    private long expiredAt;
    private String value;

    public long getExpiredAt() {
        return expiredAt;
    }

    public String getValue() {
        return value;
    }

    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
