/*
 * Sets the price field from depthView: a buy takes getAsks1 and a sell takes getBids1. The value
 * is truncated down to priceScale and the cursor moves to the end. A null value or a missing field
 * leaves the price as it is, and any exception is printed and swallowed.
 */
package com.ex55.app.view.fragment.trade;

import java.math.BigDecimal;

class PriceRefreshTask implements Runnable {
    final TradeOrderFragment fragment;

    PriceRefreshTask(TradeOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        try {
            if (fragment.isBuy) {
                BigDecimal buy1 = fragment.depthView.getAsks1();
                if (buy1 != null) {
                    if (fragment.etInputPrice != null) {
                        // For example, 1.23456 with priceScale 2 becomes "1.23". toPlainString
                        // keeps the text free of exponent notation.
                        fragment.etInputPrice.setText(buy1.setScale(fragment.priceScale, BigDecimal.ROUND_DOWN).toPlainString());
                        fragment.etInputPrice.setSelection(fragment.etInputPrice.getText().toString().length());
                    }
                }

            } else {
                BigDecimal sell1 = fragment.depthView.getBids1();
                if (sell1 != null) {
                    if (fragment.etInputPrice != null) {
                        fragment.etInputPrice.setText(sell1.setScale(fragment.priceScale, BigDecimal.ROUND_DOWN).toPlainString());
                        fragment.etInputPrice.setSelection(fragment.etInputPrice.getText().toString().length());
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
