/*
 * Writes the country chosen in the picker dialog back into the ID verification screen that opened
 * it.
 */
package com.ex55.app.view.activity.user;

import android.text.TextUtils;

import com.ex55.app.util.country.CountryInfo;
import com.ex55.app.util.country.OnCountrySelectedListener;

class CountryPickerCallback implements OnCountrySelectedListener {
    final CountrySwitchClickListener parent;

    CountryPickerCallback(CountrySwitchClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onCountrySelected(CountryInfo country) {
        // A null or empty country name is skipped, so the previous code and label stay as they
        // were.
        if (!TextUtils.isEmpty(country.name)) {
            parent.parent.countryCode = "" + country.code;
            parent.parent.tvCountry.setText(country.name);
        }
    }
}
