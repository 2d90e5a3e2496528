/*
 * Handles a tap on the settings screen's About entry: it records an analytics event, then opens
 * AboutActivity from the owning SettingActivity.
 */
package com.ex55.app.view.activity.user;

import android.content.Intent;
import android.view.View;

import analytics.event.tracking.EventTracker;

class AboutClickListener implements View.OnClickListener
{
    final SettingActivity activity;

    AboutClickListener(SettingActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // The event is logged before the screen launch, so each tap is counted.
        EventTracker.onEvent(this.activity.getContext(), "btn_GeneralSettings_On");
        Intent intent = new Intent();
        intent.setClass(this.activity.context, AboutActivity.class);
        this.activity.startActivity(intent);
    }
}
