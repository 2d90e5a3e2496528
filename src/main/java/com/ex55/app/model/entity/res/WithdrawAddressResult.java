/*
 * Returned singly by TradeBizApi.createAddress and as a list by withdrawAddress; Gson fills the
 * three strings from the keys address, currency and friendlyName, and friendlyName is the label
 * argument that createAddress sent.
 */
package com.ex55.app.model.entity.res;

/**
 * A saved withdrawal address of one currency, with the name the user gave it.
 */
public class WithdrawAddressResult {

    private String address;
    private String currency;
    private String friendlyName;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public void setFriendlyName(String friendlyName) {
        this.friendlyName = friendlyName;
    }
}
