/*
 * Logs a country-switch event and opens the country selection screen for a result with request
 * code 10000, unlike the 10003 used by the other country listener on this form.
 */
package com.ex55.app.view.fragment.user;

import android.content.Intent;
import android.view.View;

import com.ex55.app.view.activity.user.RegisterSelectCountryActivity;

import analytics.event.tracking.EventTracker;

class PhoneSwitchCountryClickListener implements View.OnClickListener {
    final RegisterPhoneFragment fragment;

    PhoneSwitchCountryClickListener(RegisterPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        EventTracker.onEvent(fragment.getContext(), "btn_PhoneRegister_SwitchCountry");
        fragment.startActivityForResult(new Intent(fragment.getContext(), RegisterSelectCountryActivity.class), 10000);
    }
}
