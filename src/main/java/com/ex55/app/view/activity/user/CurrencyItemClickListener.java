/*
 * Handles a tap on one row of the currency list by requesting the rate from USD to the currency at
 * that row's position.
 */
package com.ex55.app.view.activity.user;

import android.view.View;

class CurrencyItemClickListener implements View.OnClickListener
{
    final SettingCurrencyActivity.CurrencyAdapter adapter;
    /**
     * Index into the activity's currencyCodes array, fixed at construction.
     */
    final int position;

    CurrencyItemClickListener(SettingCurrencyActivity.CurrencyAdapter adapter, int position)
    {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view)
    {
        this.adapter.activity.fetchCurrencyRate("USD", this.adapter.activity.currencyCodes[this.position]);
    }
}
