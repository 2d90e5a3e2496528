/*
 * Rewrites a "." typed into an empty field as "0.". Returning null keeps any other input
 * unchanged, as the InputFilter contract defines.
 */
package com.ex55.app.view.fragment.trade;

import android.text.InputFilter;
import android.text.Spanned;

class DecimalInputFilter implements InputFilter {
    final TradeOrderFragment fragment;

    DecimalInputFilter(TradeOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // dest is the current text, so this applies only when the field is empty.
        if (dest.length() == 0 && source.equals(".")) {
            return "0.";
        }
        return null;
    }
}
