/*
 * Recomputes the total whenever the price changes. The total is price times the quantity field,
 * cut to totalScale places, and its whole part is also written to the max-limit field. Price input
 * is held to totalScale decimals. Clearing the price clears both derived fields.
 */
package com.ex55.app.view.fragment.otc;

import android.text.Editable;
import android.text.TextWatcher;

import com.ex55.app.util.StringUtil;

import java.math.BigDecimal;

class PriceTextWatcher implements TextWatcher {
    final AdvertBuyFragment fragment;

    PriceTextWatcher(AdvertBuyFragment fragment1) {
        fragment = fragment1;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The price uses the same decimal count as the total, taken from the chosen money's
        // precision.
        fragment.limitDecimalInput(s, fragment.etBuyPrice, fragment.totalScale);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // A lone "." would make new BigDecimal throw, so the method returns until a digit follows.
        if (StringUtil.valueOrDefault(s).equals(".")) return;
        if (!StringUtil.valueOrDefault(s, "0").equals("0")) {
            BigDecimal price = new BigDecimal(StringUtil.valueOrDefault(s));
            if (!StringUtil.valueOrDefault(fragment.etBuyNumber.getText()).isEmpty()
                    && !StringUtil.valueOrDefault(fragment.etBuyNumber.getText()).equals(".")) {
                // For example, price 6.789 times quantity 2 with totalScale 2 gives 13.578, cut to
                // 13.57. The total shows "13.57" and the max limit shows "13".
                BigDecimal total = price.multiply(new BigDecimal(StringUtil.valueOrDefault(fragment.etBuyNumber.getText()))).setScale(fragment.totalScale, BigDecimal.ROUND_DOWN);
                fragment.etBuyTotalPrice.setText(total.stripTrailingZeros().toPlainString());
                fragment.etMaxLimit.setText("" + total.toBigInteger());
            }
        }
        // An empty price clears the total and max limit together.
        if (StringUtil.valueOrDefault(s, "").isEmpty()) {
            fragment.etBuyTotalPrice.setText("");
            fragment.etMaxLimit.setText("");
        }
    }
}
