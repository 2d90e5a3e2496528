/*
 * Pairs a token string with a boolean flag. The flag reads false until setMined is called, and
 * both setters return void.
 */
package com.ex55.app.model.entity.res;

public class MiningQueryResult {

    private String token;
    private boolean mined;

    public String getToken() {
        return token;
    }

    public boolean isMined() {
        return mined;
    }

    public void setMined(boolean mined) {
        this.mined = mined;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
