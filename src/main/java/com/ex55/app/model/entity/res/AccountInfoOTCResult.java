/*
 * Holds one account's identifiers, status, nickname and pin, all as strings. Every setter returns
 * this, so calls chain, for example new AccountInfoOTCResult().setAccountId(a).setStatus(s).
 */
package com.ex55.app.model.entity.res;

public class AccountInfoOTCResult {

    private String accountId;
    private String spotAccountId;
    private String status;
    private String nickname;
    private String ex55Pin;

    public String getAccountId() {
        return accountId;
    }

    public String getEx55Pin() {
        return ex55Pin;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSpotAccountId() {
        return spotAccountId;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Stores the value without any check, so null or empty strings are kept as given, then returns
     * this for chaining.
     */
    public AccountInfoOTCResult setAccountId(String accountId) {
        this.accountId = accountId;
        return this;
    }

    public AccountInfoOTCResult setEx55Pin(String ex55Pin) {
        this.ex55Pin = ex55Pin;
        return this;
    }

    public AccountInfoOTCResult setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    public AccountInfoOTCResult setSpotAccountId(String spotAccountId) {
        this.spotAccountId = spotAccountId;
        return this;
    }

    public AccountInfoOTCResult setStatus(String status) {
        this.status = status;
        return this;
    }
}
