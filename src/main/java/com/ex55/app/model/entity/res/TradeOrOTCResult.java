/*
 * Pairs a token string with a primitive mined flag. The flag reads false until it is set, and the
 * token starts null.
 */
package com.ex55.app.model.entity.res;

public class TradeOrOTCResult {
    private boolean mined;
    private String token;

    public boolean isMined() {
        return mined;
    }

    public void setMined(boolean mined) {
        this.mined = mined;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
