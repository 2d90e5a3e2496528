/*
 * Recomputes the total price whenever the buy quantity changes. The total is quantity times the
 * price field, cut to totalScale places, and it also fills the max-limit field with the total's
 * whole part. Input is first held to priceScale decimals. Clearing the quantity clears both
 * derived fields.
 */
package com.ex55.app.view.fragment.otc;

import android.text.Editable;
import android.text.TextWatcher;

import com.ex55.app.util.StringUtil;

import java.math.BigDecimal;

class BuyNumberTextWatcher implements TextWatcher {
    final AdvertBuyFragment fragment;

    BuyNumberTextWatcher(AdvertBuyFragment fragment1) {
        fragment = fragment1;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // priceScale is set from the chosen currency's precision, so the number of quantity
        // decimals follows the selected coin.
        fragment.limitDecimalInput(s, fragment.etBuyNumber, fragment.priceScale);

    }

    @Override
    public void afterTextChanged(Editable s) {
        // A lone "." is not a number. Returning here keeps new BigDecimal from throwing while the
        // user types a leading point.
        if (StringUtil.valueOrDefault(s).equals(".")) return;
        if (!StringUtil.valueOrDefault(s, "0").equals("0")) {
            BigDecimal number = new BigDecimal(StringUtil.valueOrDefault(s));
            // The total is computed only when the price field holds something parseable other than
            // a lone point.
            if (!StringUtil.valueOrDefault(fragment.etBuyPrice.getText()).isEmpty()
                    && !StringUtil.valueOrDefault(fragment.etBuyPrice.getText()).equals(".")) {
                // For example, price 2.5 and quantity 3.333 with totalScale 2 give 8.3325, cut to
                // 8.33. The total shows "8.33" and the max limit shows "8".
                BigDecimal total = new BigDecimal(StringUtil.valueOrDefault(fragment.etBuyPrice.getText())).multiply(number).setScale(fragment.totalScale, BigDecimal.ROUND_DOWN);
                fragment.etBuyTotalPrice.setText(total.stripTrailingZeros().toPlainString());
                fragment.etMaxLimit.setText("" + total.toBigInteger());
            }
        }
        // An empty quantity clears the total and max limit, so no stale total remains.
        if (StringUtil.valueOrDefault(s, "").isEmpty()) {
            fragment.etBuyTotalPrice.setText("");
            fragment.etMaxLimit.setText("");
        }
    }

}
