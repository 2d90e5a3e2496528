/*
 * Keeps the max-limit field to whole numbers as the user types, by calling limitDecimalInput with
 * zero allowed decimals.
 */
package com.ex55.app.view.fragment.otc;

import android.text.Editable;
import android.text.TextWatcher;

class MaxLimitTextWatcher implements TextWatcher {
    final AdvertBuyFragment fragment;

    MaxLimitTextWatcher(AdvertBuyFragment fragment1) {
        fragment = fragment1;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A scale of 0 means the max limit takes no decimal part.
        fragment.limitDecimalInput(s, fragment.etMaxLimit, 0);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
