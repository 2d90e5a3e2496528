/*
 * Shows a sell-side reference price on the balance screen, taken from the first stall returned.
 * The text reads "1" + symbol + " = " + price + " CNY", with the price cut to two decimals by
 * rounding down.
 */
package com.ex55.app.view.activity.otc;

import android.annotation.SuppressLint;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.OTCStallListResult;

import java.math.RoundingMode;
import java.util.List;

class OTCBalancesPriceCallback2 implements ResultCallback<List<OTCStallListResult>> {
    final OTCBalancesInfoActivity activity;

    OTCBalancesPriceCallback2(OTCBalancesInfoActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void success(List<OTCStallListResult> result) {
        if (result != null && result.size() > 0 && result.get(0).getStallInfo().getPrice() != null) {
            // For example, symbol BTC and price 6.789 give "1BTC = 6.78 CNY".
            activity.tvTradeOTCSell.setText("1" + activity.symbol + " = " + result.get(0).getStallInfo().getPrice().setScale(2, RoundingMode.DOWN).toPlainString() + " CNY");
        }
    }

    @Override
    public void error(Object code, Object msg) {
    }
}
