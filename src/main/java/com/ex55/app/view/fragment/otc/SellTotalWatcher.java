/*
 * Keeps the sell advert's total and per-order maximum in step with an AdvertSellFragment input.
 * After each change it multiplies the entered value by the sell quantity, writes the product
 * truncated to totalScale into the total field and its integer part into the max limit, and clears
 * both when the input is emptied. While the text is changing, it passes it to the fragment's
 * limitDecimals together with etSellPrice and totalScale.
 */
package com.ex55.app.view.fragment.otc;

import android.text.Editable;
import android.text.TextWatcher;

import com.ex55.app.util.StringUtil;

import java.math.BigDecimal;

class SellTotalWatcher implements TextWatcher {
    final AdvertSellFragment advertSellFragment;

    SellTotalWatcher(AdvertSellFragment advertSellFragment) {
        this.advertSellFragment = advertSellFragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // A lone "." can't be parsed by BigDecimal, so it is left for the user to finish.
        if (StringUtil.valueOrDefault(s).equals(".")) {
            return;
        }
        if (!StringUtil.valueOrDefault(s, "0").equals("0")) {
            BigDecimal bigDecimal = new BigDecimal(StringUtil.valueOrDefault(s));
            // The quantity is parsed only when it is non-empty and not a lone dot; otherwise the
            // derived fields keep their values.
            if (!StringUtil.valueOrDefault(this.advertSellFragment.etSellNumber.getText()).isEmpty()
                    && !StringUtil.valueOrDefault(this.advertSellFragment.etSellNumber.getText()).equals(".")) {
                // ROUND_DOWN truncates the product to totalScale
                // decimals. For example, 1.5 × 3.333 = 4.9995 becomes 4.99 at scale 2.
                bigDecimal = bigDecimal.multiply(new BigDecimal(StringUtil.valueOrDefault(this.advertSellFragment.etSellNumber.getText()))).setScale(this.advertSellFragment.totalScale, BigDecimal.ROUND_DOWN);
                AdvertSellFragment advertSellFragment = this.advertSellFragment;
                // stripTrailingZeros followed by toPlainString prints 4.990000 as 4.99 and writes
                // 1E+2 as 100 instead of using exponent notation.
                advertSellFragment.etSellTotalPrice.setText(bigDecimal.stripTrailingZeros().toPlainString());
                // The maximum gets only the integer part of the total, so 4.99 becomes 4.
                this.advertSellFragment.etMaxLimit.setText(bigDecimal.toBigInteger() + "");
            }
        }
        // An emptied input clears both derived fields.
        if (StringUtil.valueOrDefault(s, "").isEmpty()) {
            this.advertSellFragment.etSellTotalPrice.setText("");
            this.advertSellFragment.etMaxLimit.setText("");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.advertSellFragment.limitDecimals(s, this.advertSellFragment.etSellPrice, this.advertSellFragment.totalScale);
    }
}
