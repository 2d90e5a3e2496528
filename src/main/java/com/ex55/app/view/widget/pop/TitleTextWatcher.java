/*
 * Keeps the filter's base asset in step with the coin title field, storing each edit upper-cased
 * and trimmed; for example, " btc " becomes BTC.
 */
package com.ex55.app.view.widget.pop;

import android.text.Editable;
import android.text.TextWatcher;

class TitleTextWatcher implements TextWatcher {

    final OrderScreeningView view;

    TitleTextWatcher(OrderScreeningView view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        view.data.setBaseAsset(s.toString().toUpperCase().trim());
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
