/*
 * Validates and submits an order after the token check started by PlaceOrderClickListener. On a
 * non-empty result it checks, in order, that price and amount text are present and that
 * resultPrice and amount exist. It then checks that the total is non-zero and that amount lies
 * within the per-pair maximum and minimum stored in LocalSp. The first failure shows a toast and
 * stops. Only after all checks pass does it show a loading overlay, build params with
 * buildOrderParams and call placeOrder with a TradeOrderCallback tagged "PLACE_ORDER". An error
 * with a non-empty code opens the login screen.
 */
package com.ex55.app.view.fragment.trade;

import android.content.Intent;
import android.text.TextUtils;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.SubmitOrderParamsEntity;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.ToastUtil;
import com.ex55.app.view.activity.user.LoginActivity;

import java.math.BigDecimal;

class PlaceOrderCallback implements ResultCallback<String> {
    final PlaceOrderClickListener parent;

    PlaceOrderCallback(PlaceOrderClickListener listener) {
        this.parent = listener;
    }

    @Override
    public void success(String data) {
        try {
            if (!TextUtils.isEmpty(data)) {
                if (TextUtils.isEmpty(parent.fragment.etInputPrice.getText().toString())) {
                    ToastUtil.show(parent.fragment.getResString(R.string.inputPrice));
                    return;
                }
                if (TextUtils.isEmpty(parent.fragment.etInputAmount.getText().toString())) {
                    ToastUtil.show(parent.fragment.getResString(R.string.inputAmount));
                    return;
                }
                // Text alone is not enough; the parsed resultPrice and amount fields must also be
                // set.
                if (parent.fragment.resultPrice == null || parent.fragment.amount == null) {
                    ToastUtil.show(parent.fragment.getResString(R.string.inputPriceOrAmount));
                    return;
                }
                if (parent.fragment.resultPrice.doubleValue() == 0) {
                    ToastUtil.show(parent.fragment.getResString(R.string.inputPriceOrAmount));
                    return;
                }
                // 验证最大值、最小值
                String maxQty = LocalSp.getInstance(parent.fragment.context).getMaxQuantity(parent.fragment.tradeSymbolBase + parent.fragment.tradeSymbolQuote);
                // Limits are keyed by the base symbol followed by the quote symbol, so "ABC" +
                // "XYZ" gives "ABCXYZ".
                BigDecimal maxQuantity = new BigDecimal(maxQty);
                // compareTo returns 1 only when amount is strictly greater, so an amount equal to
                // the maximum passes.
                if (parent.fragment.amount.compareTo(maxQuantity) == 1) {
                    if (parent.fragment.isBuy) {
                        // The message is the side's text, a space, the limit and the base symbol,
                        // for example "... 1000ABC".
                        ToastUtil.show(parent.fragment.getResString(R.string.bbjyBuyVolumeNotMore) + " " + maxQty + parent.fragment.tradeSymbolBase);
                    } else {
                        ToastUtil.show(parent.fragment.getResString(R.string.bbjySellVolumeNotMore) + " " + maxQty + parent.fragment.tradeSymbolBase);
                    }
                    return;
                }

                String minQty = LocalSp.getInstance(parent.fragment.context).getMinQuantity(parent.fragment.tradeSymbolBase + parent.fragment.tradeSymbolQuote);
                BigDecimal minQuantity = new BigDecimal(minQty);
                // Only an amount strictly below the minimum fails. The maximum is always checked
                // before the minimum.
                if (parent.fragment.amount.compareTo(minQuantity) == -1) {
                    if (parent.fragment.isBuy) {
                        ToastUtil.show(parent.fragment.getResString(R.string.bbjyBuyVolumeNotLess) + " " + minQty + parent.fragment.tradeSymbolBase);
                    } else {
                        ToastUtil.show(parent.fragment.getResString(R.string.bbjySellVolumeNotLess) + " " + minQty + parent.fragment.tradeSymbolBase);
                    }
                    return;
                }
                HudManager.getInstance().showLoadingWithTimeout(parent.fragment.context, parent.fragment.getResString(R.string.loading), false, 6000);
                SubmitOrderParamsEntity params = parent.fragment.buildOrderParams(parent.fragment.isBuy);
                TradeBizApi.getInstance().placeOrder(parent.fragment.context, params, null, parent.fragment.new TradeOrderCallback(parent.fragment.context, "PLACE_ORDER", "", parent.fragment.isBuy));
            }
        } catch (Exception e) {
            // Any exception in the steps above ends here with a generic message. One example is a
            // stored limit that is not a number.
            ToastUtil.show(parent.fragment.getResString(R.string.msg_10000));
            e.printStackTrace();
        }
    }

    @Override
    public void error(Object code, Object msg) {
        // The check reports failure through code, and an empty code does nothing.
        if (!TextUtils.isEmpty((String) code)) {
            parent.fragment.startActivity(new Intent(parent.fragment.context, LoginActivity.class));
        }
    }
}
