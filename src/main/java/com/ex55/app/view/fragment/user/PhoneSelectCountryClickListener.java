/*
 * Opens the country selection screen for a result with request code 10003, which differs from the
 * 10000 used by the country-switch listener, so the two launches can be told apart by code.
 */
package com.ex55.app.view.fragment.user;

import android.content.Intent;
import android.view.View;

import com.ex55.app.view.activity.user.RegisterSelectCountryActivity;

class PhoneSelectCountryClickListener implements View.OnClickListener {
    final RegisterPhoneFragment fragment;

    PhoneSelectCountryClickListener(RegisterPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), RegisterSelectCountryActivity.class), 10003);
    }
}
