/*
 * Wraps one status string, null until set, with a plain getter and setter.
 */
package com.ex55.app.model.entity.res;

public class MiningWeakupResult {

    private String sendStatus;

    public String getSendStatus() {
        return sendStatus;
    }

    public void setSendStatus(String sendStatus) {
        this.sendStatus = sendStatus;
    }
}
