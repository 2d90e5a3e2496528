/*
 * Carries an address, a coin type and a verify flag exactly as a caller sets them. verify reads
 * false until setVerify(true) is called, so an unfilled result looks the same as a failed check.
 */
package com.ex55.app.model.entity.res;

public class TradeCheckAddressResult {
    private String address;
    private String coinType;
    private boolean verify;

    public String getAddress() {
        return address;
    }

    public String getCoinType() {
        return coinType;
    }

    public boolean isVerify() {
        return verify;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCoinType(String coinType) {
        this.coinType = coinType;
    }

    public void setVerify(boolean verify) {
        this.verify = verify;
    }
}
