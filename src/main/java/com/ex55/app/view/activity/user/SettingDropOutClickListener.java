/*
 * Logs the user out from general settings: it records an analytics event, clears local stored data
 * and closes the settings screen.
 */
package com.ex55.app.view.activity.user;

import android.view.View;

import com.ex55.app.model.info.LocalSp;

class SettingDropOutClickListener implements View.OnClickListener {
    final SettingActivity activity;

    SettingDropOutClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        analytics.event.tracking.EventTracker.onEvent(activity.getContext(), "btn_GeneralSettings_DropOut");
        // The store is cleared before finish, so any screen opened afterward no longer finds what
        // was stored.
        LocalSp.getInstance(activity).clearDb();
        activity.finish();
    }
}
