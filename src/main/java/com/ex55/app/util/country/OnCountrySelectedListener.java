/*
 * Callback that receives the CountryInfo a user tapped in the picker.
 */
package com.ex55.app.util.country;

/**
 * Told which country was tapped in a CountryPickerDialog.
 */
public interface OnCountrySelectedListener {

    void onCountrySelected(CountryInfo country);
}
