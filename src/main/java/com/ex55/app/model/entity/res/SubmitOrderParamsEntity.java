/*
 * Public fields with no accessors; TradeBizApi.placeOrder copies them into orderInfo and turns
 * both doubles into BigDecimal.valueOf, so 0.1 is sent as 0.1.
 */
package com.ex55.app.model.entity.res;

/**
 * The order a user submits on the trade screen: the orderInfo of spot/order/newOrder.create.
 * Filled field by field by TradeOrderFragment.buildOrderParams.
 */
public class SubmitOrderParamsEntity {

    public String symbol;
    /**
     * LIMIT.
     */
    public String orderType;
    /**
     * BUY or SELL.
     */
    public String orderSide;
    public double limitPrice;
    public double quantity;
}
