/*
 * Keeps the price input a valid decimal while it is typed, using the same rules as the amount
 * field but with priceScale. It updates the total through updateResultPrice and shows the price
 * converted to the local currency.
 */
package com.ex55.app.view.fragment.trade;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.ex55.app.util.currency.CurrencyConverter;
import com.ex55.app.model.info.LocalSp;

import java.math.BigDecimal;

class PriceTextWatcher implements TextWatcher {
    final TradeOrderFragment fragment;

    PriceTextWatcher(TradeOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        fragment.updateResultPrice();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 限制小数位数
        if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > fragment.priceScale) {
            // With priceScale 2, "3.14159" has 5 decimals, so it is cut to the first 1 + 2 + 1 = 4
            // characters, "3.14".
            s = s.toString().subSequence(0, s.toString().indexOf(".") + fragment.priceScale + 1);
            fragment.etInputPrice.setText(s);
            fragment.etInputPrice.setSelection(s.length());
        }
        if (s.toString().trim().equals(".")) {
            s = "0" + s;
            fragment.etInputPrice.setText(s);
            fragment.etInputPrice.setSelection(2);
        }
        if (s.toString().startsWith("0") && s.toString().trim().length() > 1 && !s.toString().substring(1, 2).equals(".")) {
            // "07" becomes "0" but "0.7" is kept. Returning skips the total and the conversion for
            // this pass.
            fragment.etInputPrice.setText(s.subSequence(0, 1));
            fragment.etInputPrice.setSelection(1);
            return;
        }

        fragment.updateResultPrice();

        try {
            BigDecimal dealPriceRmb, priceRmb;
            // This reads the field rather than s, so it sees any text set by the rules above.
            String input = fragment.etInputPrice.getText().toString();
            if (!TextUtils.isEmpty(input)) {
                dealPriceRmb = new BigDecimal(input);
            } else {
                // Empty input is converted as zero.
                dealPriceRmb = new BigDecimal(0);
            }
            priceRmb = CurrencyConverter.toLocalCurrency(fragment.context, fragment.tradeSymbolQuote, dealPriceRmb, fragment.priceScale);
            // Shown as "≈ ", then the converted value, a space and the stored currency type.
            fragment.tvCurrencyMoney.setText("≈ " +
                    priceRmb + " " + LocalSp.getInstance(fragment.context).getCurrencyType());
        } catch (Exception e) {
            // A parse or conversion failure is printed, and the previous converted text stays.
            e.printStackTrace();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        fragment.updateResultPrice();
    }
}
