/*
 * Holds an account's id, status and creation time as three plain strings, with void setters.
 */
package com.ex55.app.model.entity.res;

public class AccountInfoResult {

    private String accountId;
    private String accountStatus;
    /**
     * Kept as text: nothing here parses it into a date or checks its format.
     */
    private String createdAt;

    public String getAccountId() {
        return accountId;
    }

    public String getAccountStatus() {
        return accountStatus;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }
}
