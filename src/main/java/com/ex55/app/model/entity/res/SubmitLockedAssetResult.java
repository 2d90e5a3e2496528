/*
 * Answer of TradeBizApi.submitLockedAsset, filled by Gson; status stays null when the answer has
 * no status key.
 */
package com.ex55.app.model.entity.res;

/**
 * Result of locking FF for mining; a non-empty status means it was accepted.
 */
public class SubmitLockedAssetResult {

    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
