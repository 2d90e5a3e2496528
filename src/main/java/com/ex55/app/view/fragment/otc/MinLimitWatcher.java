/*
 * Watches the minimum limit field. On each change it runs the fragment's limitDecimals, and after
 * the change it parses any non-empty text as a BigDecimal.
 */
package com.ex55.app.view.fragment.otc;

import android.text.Editable;
import android.text.TextWatcher;

import com.ex55.app.util.StringUtil;

import java.math.BigDecimal;

class MinLimitWatcher implements TextWatcher {
    final AdvertSellFragment fragment;

    MinLimitWatcher(AdvertSellFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Empty text skips parsing, so clearing the field never reaches the BigDecimal
        // constructor.
        if (!StringUtil.valueOrDefault(editable).isEmpty()) {
            // new BigDecimal throws NumberFormatException for text that is not a number, such as a
            // lone ".".
            BigDecimal minLimit = new BigDecimal(StringUtil.valueOrDefault(editable, "0"));
            BigDecimal compareDecimal = new BigDecimal(0);
            minLimit.compareTo(compareDecimal);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs during the change, before afterTextChanged parses the text, with 0 as the value,
        // just as MaxLimitWatcher does.
        this.fragment.limitDecimals(s, this.fragment.etMinLimit, 0);
    }
}
