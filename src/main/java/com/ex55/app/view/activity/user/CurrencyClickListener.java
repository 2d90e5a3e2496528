/*
 * Opens SettingCurrencyActivity, where the valuation currency is picked, after logging an
 * analytics event from the settings screen.
 */
package com.ex55.app.view.activity.user;

import android.content.Intent;
import android.view.View;

import analytics.event.tracking.EventTracker;

class CurrencyClickListener implements View.OnClickListener
{
    final SettingActivity activity;

    CurrencyClickListener(SettingActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        EventTracker.onEvent(this.activity.getContext(), "btn_GeneralSettings_SwitchingCurrencyValuation");
        // An explicit intent built on the settings activity's context; no extras are passed.
        Intent intent = new Intent();
        intent.setClass(this.activity.context, SettingCurrencyActivity.class);
        this.activity.startActivity(intent);
    }
}
