/*
 * Mirrors the watched text's length into OTCAppealActivity's counter view on every edit, so the
 * count shown always matches the current number of characters.
 */
package com.ex55.app.view.activity.otc;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;

class AmountTextWatcher implements TextWatcher {

    final OTCAppealActivity activity;

    AmountTextWatcher(OTCAppealActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // s.length() is the length after the change, so typing a fifth character shows 5; the + ""
        // turns the int into a String so setText does not treat it as a resource id.
        activity.tvInputStringAmount.setText(s.length() + "");
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
