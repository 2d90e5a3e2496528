/*
 * Filled by Gson and read by TradeBizApi.sendSmsCodeSSO, which treats a null expiredSeconds as a
 * refusal and parses code as an int to look up NetworkStatus' message for it.
 */
package com.ex55.app.model.entity.res;

/**
 * Result of sending a verification code: expiredSeconds is how long the code stays valid;
 * it is null when the code was not sent, and code then tells why.
 */
public class SendCodeResult {

    private String code;
    private Integer expiredSeconds;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getExpiredSeconds() {
        return expiredSeconds;
    }

    public void setExpiredSeconds(Integer expiredSeconds) {
        this.expiredSeconds = expiredSeconds;
    }
}
