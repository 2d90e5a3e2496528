/*
 * Second stage of an order action. When TradeBizApi returns a string s for the request, it repeats
 * the action named by request.title with s passed along: it either places the order built by
 * buildOrderParams or cancels the order whose id is in request.type. The new request gets a fresh
 * TradeOrderCallback with the same title and buy side.
 */
package com.ex55.app.view.fragment.trade;

import android.text.TextUtils;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.SubmitOrderParamsEntity;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.ToastUtil;

/**
 * 功能描述: 撤单提交order action callback
 */
class OrderActionCallback implements ResultCallback<String> {
    final TradeOrderFragment.TradeOrderCallback request;

    OrderActionCallback(TradeOrderFragment.TradeOrderCallback request) { this.request = request; }

    @Override
    public void success(String s) {
        // Only PLACE_ORDER and CANCEL_ORDER act; any other title does nothing.
        switch (request.title) {
            case "PLACE_ORDER":
                // Order parameters are read from the fragment when s arrives, not when the first
                // request was made.
                SubmitOrderParamsEntity entity = request.fragment.buildOrderParams(request.buySide);
                TradeBizApi.getInstance().placeOrder(request.context, entity, s, request.fragment.new TradeOrderCallback(request.context, "PLACE_ORDER", "", request.buySide));
                break;
            case "CANCEL_ORDER":
                // request.type holds the order id, and an empty one skips the cancel.
                if (!TextUtils.isEmpty(request.type))
                    TradeBizApi.getInstance().cancelOrder(request.context, null, request.type, s, request.fragment.new TradeOrderCallback(request.context, "CANCEL_ORDER", request.type, request.buySide));
                break;
        }
    }

    @Override
    public void error(Object object, Object message) {
        // String.valueOf turns a null message into the text "null".
        ToastUtil.show(String.valueOf(message));
    }
}
