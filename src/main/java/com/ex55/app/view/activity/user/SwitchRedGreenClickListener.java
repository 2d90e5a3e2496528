/*
 * Opens ColorPreferenceActivity, where the colour scheme is chosen, after logging an analytics
 * event from the settings screen.
 */
package com.ex55.app.view.activity.user;

import android.content.Intent;
import android.view.View;

import analytics.event.tracking.EventTracker;

class SwitchRedGreenClickListener implements View.OnClickListener
{
    final SettingActivity activity;

    SwitchRedGreenClickListener(SettingActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        EventTracker.onEvent(this.activity.getContext(), "btn_GeneralSettings_SwitchRedAndGreen");
        // An explicit intent with no extras; the chosen scheme is saved by the colour screen's own
        // click handlers.
        Intent intent = new Intent();
        intent.setClass(this.activity.context, ColorPreferenceActivity.class);
        this.activity.startActivity(intent);
    }
}
