/*
 * Logs a country-switch event, then opens the country selection screen for a result with request
 * code 10000, so the chosen country returns through the fragment's activity-result handling.
 */
package com.ex55.app.view.fragment.user;

import android.content.Intent;
import android.view.View;

import com.ex55.app.view.activity.user.RegisterSelectCountryActivity;

import analytics.event.tracking.EventTracker;

class EmailSelectCountryClickListener implements View.OnClickListener {
    final RegisterEmailFragment fragment;

    EmailSelectCountryClickListener(RegisterEmailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        EventTracker.onEvent(fragment.getContext(), "btn_EmailRegister_SwitchCountry");
        fragment.startActivityForResult(new Intent(fragment.getContext(), RegisterSelectCountryActivity.class), 10000);
    }
}
