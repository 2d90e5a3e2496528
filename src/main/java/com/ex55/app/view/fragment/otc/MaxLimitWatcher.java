/*
 * Runs the fragment's limitDecimals on the maximum limit field each time its text changes. The
 * other two TextWatcher hooks do nothing.
 */
package com.ex55.app.view.fragment.otc;

import android.text.Editable;
import android.text.TextWatcher;

class MaxLimitWatcher implements TextWatcher {
    final AdvertSellFragment fragment;

    MaxLimitWatcher(AdvertSellFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Passes 0, the same value MinLimitWatcher passes for etMinLimit, so both limit fields are
        // filtered the same way.
        this.fragment.limitDecimals(s, this.fragment.etMaxLimit, 0);
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
