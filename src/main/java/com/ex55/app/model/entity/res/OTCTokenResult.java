/*
 * Pairs a token string with its expiry instant as a mutable bean. Both fields start null, and the
 * Date is stored and returned by reference.
 */
package com.ex55.app.model.entity.res;

import java.util.Date;

public class OTCTokenResult {

    private Date expiredAt;
    private String token;

    public Date getExpiredAt() {
        return expiredAt;
    }

    public String getToken() {
        return token;
    }

    public void setExpiredAt(Date expiredAt) {
        this.expiredAt = expiredAt;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
