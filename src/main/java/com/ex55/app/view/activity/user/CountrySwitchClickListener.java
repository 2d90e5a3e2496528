/*
 * Handles taps on the country row of the ID verification screen: it logs an analytics event, then
 * opens a country picker whose callback updates that screen.
 */
package com.ex55.app.view.activity.user;

import android.view.View;

import com.ex55.app.util.country.CountryPickerDialog;

class CountrySwitchClickListener implements View.OnClickListener {
    final IDVerificationActivity parent;

    CountrySwitchClickListener(IDVerificationActivity parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        analytics.event.tracking.EventTracker.onEvent(parent.getContext(), "btn_IDVerification_SelectCountry");
        // The callback keeps a reference to this listener so it can reach the activity fields it
        // updates.
        CountryPickerDialog pickerDialog = CountryPickerDialog.newInstance(null, new CountryPickerCallback(this));
        pickerDialog.show(parent.getSupportFragmentManager(), "country");
    }
}
