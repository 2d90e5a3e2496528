/*
 * Keeps the amount input a valid decimal while it is typed, and calls the fragment's
 * updateResultPrice before, during and after each edit.
 */
package com.ex55.app.view.fragment.trade;

import android.text.Editable;
import android.text.TextWatcher;

class AmountTextWatcher implements TextWatcher {
    final TradeOrderFragment fragment;

    AmountTextWatcher(TradeOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        fragment.updateResultPrice();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 限制小数位数
        if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > fragment.quantityScale) {
            // With quantityScale 4, "1.23456" has 5 decimals, so it is cut to the first 1 + 4 + 1
            // = 6 characters, "1.2345".
            s = s.toString().subSequence(0, s.toString().indexOf(".") + fragment.quantityScale + 1);
            fragment.etInputAmount.setText(s);
            fragment.etInputAmount.setSelection(s.length());
        }
        if (s.toString().trim().equals(".")) {
            // A lone "." becomes "0.", with the cursor placed after the dot.
            s = "0" + s;
            fragment.etInputAmount.setText(s);
            fragment.etInputAmount.setSelection(2);
        }
        if (s.toString().startsWith("0") && s.toString().trim().length() > 1 && !s.toString().substring(1, 2).equals(".")) {
            // "05" becomes "0" but "0.5" is kept; the return skips the total update for this pass.
            s = s.subSequence(0, 1);
            fragment.etInputAmount.setText(s);
            fragment.etInputAmount.setSelection(1);
            return;
        }

        fragment.updateResultPrice();

    }

    @Override
    public void afterTextChanged(Editable s) {
        fragment.updateResultPrice();
    }
}
