/*
 * Shows the first OTC stall's price on MainFragment as a USDT to CNY rate. Other entries are
 * ignored, and errors do nothing.
 */
package com.ex55.app.view.fragment.info;

import android.annotation.SuppressLint;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.OTCStallListResult;

import java.math.BigDecimal;
import java.util.List;

class OtcPriceCallback implements ResultCallback<List<OTCStallListResult>> {
    final MainFragment fragment;

    OtcPriceCallback(MainFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void success(List<OTCStallListResult> result) {
        if (result != null && result.size() > 0) {
            // An empty list or a missing price leaves the existing text unchanged.
            if (result.get(0).getStallInfo().getPrice() == null) {
                return;
            }
            // The price is truncated, not rounded, to two decimals, so 6.8789 shows as 1USDT =
            // 6.87 CNY; toPlainString keeps exponent notation out of the text.
            fragment.tvTradeBuyOTC1.setText("1USDT" + " = " + result.get(0).getStallInfo().getPrice().setScale(2, BigDecimal.ROUND_DOWN).toPlainString() + " CNY");
        }

    }

    @Override
    public void error(Object code, Object msg) {

    }
}
