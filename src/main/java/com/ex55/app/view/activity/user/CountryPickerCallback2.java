/*
 * Applies a country chosen in the picker dialog to PhoneVerifyActivity. It shows the flag and
 * stores the dialling code that later phone-code and bind requests send.
 */
package com.ex55.app.view.activity.user;

import android.annotation.SuppressLint;

import com.ex55.app.util.country.CountryInfo;
import com.ex55.app.util.country.OnCountrySelectedListener;

 class CountryPickerCallback2 implements OnCountrySelectedListener
{
    final CountryPickerClickListener clickListener;

    CountryPickerCallback2(CountryPickerClickListener clickListener)
    {
        this.clickListener = clickListener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCountrySelected(CountryInfo country)
    {
        int resId = country.flagResId;

        // A flag id of 0 means there is no flag, so the previous flag stays rather than being
        // cleared.
        if (resId != 0)
        {
            this.clickListener.activity.ivFlag.setBackgroundResource(resId);
        }

        // countryCode holds the bare number: for example, phoneCode 82 is stored as "82" while the
        // label shows "+82".
        this.clickListener.activity.countryCode = String.valueOf(country.phoneCode);
        this.clickListener.activity.tvCountry.setText("+" + country.phoneCode);
    }
}
