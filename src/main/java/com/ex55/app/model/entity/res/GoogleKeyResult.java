/*
 * Pairs a QR code string with a secret key string, both stored unchanged and null until set.
 */
package com.ex55.app.model.entity.res;

/**
 * 谷歌
 */
public class GoogleKeyResult {

    private String qrCode;
    private String secretKey;

    public String getQrCode() {
        return qrCode;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }
}
