/*
 * Sets TradeOrderFragment's trade button label for the sell side. A non-empty result shows the
 * hqxqSell text, and a non-empty error code shows dlLogin. Empty values leave it as it was.
 */
package com.ex55.app.view.fragment.trade;

import android.text.TextUtils;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;

class SellLabelCallback implements ResultCallback<String> {
    final TradeOrderFragment fragment;

    SellLabelCallback(TradeOrderFragment fragment_order) {
        fragment = fragment_order;
    }

    @Override
    public void success(String result) {
        if (!TextUtils.isEmpty(result)) {
            fragment.tvTradeOrder.setText(fragment.getResString(R.string.hqxqSell));
        }

    }

    @Override
    public void error(Object code, Object message) {
        // The code is cast to String, so it must arrive as a String or null.
        if (!TextUtils.isEmpty((String) code)) {
            fragment.tvTradeOrder.setText(fragment.getResString(R.string.dlLogin));
        }

    }
}
