/*
 * Clears the phone number field of the owning phone registration fragment whenever the clear
 * control is tapped.
 */
package com.ex55.app.view.fragment.user;

import android.view.View;

class PhoneClearClickListener implements View.OnClickListener {
    final RegisterPhoneFragment fragment;

    PhoneClearClickListener(RegisterPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.etPhone.setText("");
    }
}
