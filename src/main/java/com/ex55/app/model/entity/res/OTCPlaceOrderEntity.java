/*
 * Collects the inputs for placing one order as eleven String fields. The fluent setters each
 * return this, so a request can be built in one chained expression such as new
 * OTCPlaceOrderEntity().setStallId(id).setQuantity(q). Every value, numeric ones included, is kept
 * as the exact text given, with no parsing or checks, and an unset field stays null.
 */
package com.ex55.app.model.entity.res;

public class OTCPlaceOrderEntity {

    private String accountId;
    private String currency;
    private String money;
    private String password;
    /**
     * price, quantity and totalMoney are strings, so text like "1.50" passes through with its
     * trailing zero intact. No value is computed from the others.
     */
    private String price;
    private String quantity;
    private String side;
    private String stallId;
    private String token;
    private String totalMoney;
    private String valuationType;

    public String getAccountId() {
        return accountId;
    }

    public String getCurrency() {
        return currency;
    }

    public String getMoney() {
        return money;
    }

    public String getPassword() {
        return password;
    }

    public String getPrice() {
        return price;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getSide() {
        return side;
    }

    public String getStallId() {
        return stallId;
    }

    public String getToken() {
        return token;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public String getValuationType() {
        return valuationType;
    }

    /**
     * Setters return this same instance rather than a copy, so every call in a chain mutates one
     * shared object.
     */
    public OTCPlaceOrderEntity setAccountId(String accountId) {
        this.accountId = accountId;
        return this;
    }

    public OTCPlaceOrderEntity setCurrency(String currency) {
        this.currency = currency;
        return this;
    }

    public OTCPlaceOrderEntity setMoney(String money) {
        this.money = money;
        return this;
    }

    public OTCPlaceOrderEntity setPassword(String password) {
        this.password = password;
        return this;
    }

    public OTCPlaceOrderEntity setPrice(String price) {
        this.price = price;
        return this;
    }

    public OTCPlaceOrderEntity setQuantity(String quantity) {
        this.quantity = quantity;
        return this;
    }

    public OTCPlaceOrderEntity setSide(String side) {
        this.side = side;
        return this;
    }

    public OTCPlaceOrderEntity setStallId(String stallId) {
        this.stallId = stallId;
        return this;
    }

    public OTCPlaceOrderEntity setToken(String token) {
        this.token = token;
        return this;
    }

    public OTCPlaceOrderEntity setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
        return this;
    }

    public OTCPlaceOrderEntity setValuationType(String valuationType) {
        this.valuationType = valuationType;
        return this;
    }
}
