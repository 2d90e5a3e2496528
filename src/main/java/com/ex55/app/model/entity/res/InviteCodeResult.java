/*
 * Holds a user's invite code, its link and the user's pin, with setters that return this for
 * chaining.
 */
package com.ex55.app.model.entity.res;

/**
 * 邀请码
 */
public class InviteCodeResult {

    private String userCode;
    private String userCodeUrl;
    /**
     * An int here, while other results keep ex55Pin as a String, so converting between the two is
     * left to the caller.
     */
    private int userEx55Pin;

    public String getUserCode() {
        return userCode;
    }

    public String getUserCodeUrl() {
        return userCodeUrl;
    }

    public int getUserEx55Pin() {
        return userEx55Pin;
    }

    public InviteCodeResult setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public InviteCodeResult setUserCodeUrl(String userCodeUrl) {
        this.userCodeUrl = userCodeUrl;
        return this;
    }

    public InviteCodeResult setUserEx55Pin(int userEx55Pin) {
        this.userEx55Pin = userEx55Pin;
        return this;
    }
}
