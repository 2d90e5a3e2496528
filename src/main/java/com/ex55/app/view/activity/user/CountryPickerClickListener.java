/*
 * Opens the country picker dialog from PhoneVerifyActivity on click. The chosen country comes back
 * through CountryPickerCallback2, which writes into this listener's activity.
 */
package com.ex55.app.view.activity.user;

import android.view.View;

import com.ex55.app.util.country.CountryPickerDialog;

 class CountryPickerClickListener implements View.OnClickListener
{
    final PhoneVerifyActivity activity;

    CountryPickerClickListener(PhoneVerifyActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        CountryPickerDialog.newInstance(null, new CountryPickerCallback2(this)).show(this.activity.getSupportFragmentManager(), "country");
    }
}
