/*
 * Keeps the min-limit field to whole numbers as the user types. After each change, any non-empty
 * text is parsed as a BigDecimal.
 */
package com.ex55.app.view.fragment.otc;

import android.text.Editable;
import android.text.TextWatcher;

import com.ex55.app.util.StringUtil;

import java.math.BigDecimal;

class MinLimitTextWatcher implements TextWatcher {
    final AdvertBuyFragment fragment;

    MinLimitTextWatcher(AdvertBuyFragment fragment1) {
        fragment = fragment1;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A scale of 0 allows no decimal digits, the same rule the max-limit field uses.
        fragment.limitDecimalInput(s, fragment.etMinLimit, 0);
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!StringUtil.valueOrDefault(s).isEmpty()) {
            BigDecimal min = new BigDecimal(StringUtil.valueOrDefault(s, "0"));
            min.compareTo(new BigDecimal(0));
        }
    }
}
