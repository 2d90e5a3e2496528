/*
 * Shows the price of the first stall in the result as a one-unit CNY quote in tvTradeOTCBuy. The
 * text is left unchanged when the list is null or empty, when the price is null, or when the
 * request fails.
 */
package com.ex55.app.view.activity.otc;

import android.annotation.SuppressLint;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.OTCStallListResult;

import java.math.BigDecimal;
import java.util.List;

class OTCBalancesPriceCallback implements ResultCallback<List<OTCStallListResult>> {

    final OTCBalancesInfoActivity activity;

    OTCBalancesPriceCallback(OTCBalancesInfoActivity activity) {
        this.activity = activity;
    }

    @SuppressLint({"SetTextI18n"})
    public void success(List<OTCStallListResult> OTCStallListResult) {
        if ((OTCStallListResult != null) && (OTCStallListResult.size() > 0) && (OTCStallListResult.get(0).getStallInfo().getPrice() != null)) {
            // The price is cut to two decimals with ROUND_DOWN and printed without an exponent.
            // For example 6.789 becomes 6.78, giving "1", then the symbol, then " = 6.78 CNY".
            this.activity.tvTradeOTCBuy.setText("1" + this.activity.symbol + " = " + OTCStallListResult.get(0).getStallInfo().getPrice().setScale(2, BigDecimal.ROUND_DOWN).toPlainString() + " CNY");
        }
    }

    public void error(Object code, Object omg) {

    }

}
