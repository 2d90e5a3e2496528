/*
 * Starts a manual update check from the settings screen after logging an analytics event.
 */
package com.ex55.app.view.activity.user;

import android.view.View;

import analytics.event.tracking.EventTracker;
import com.ex55.app.update.UpdateManager;

class CheckUpdateClickListener implements View.OnClickListener
{
    final SettingActivity activity;

    CheckUpdateClickListener(SettingActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        EventTracker.onEvent(this.activity.getContext(), "btn_GeneralSettings_CheckForUpdates");
        // Resets the shared singleton's cancelled flag to false before every check started here.
        UpdateManager.getInstance().setCancelled(false);
        UpdateManager.getInstance().checkForUpdate(this.activity.context, 1);
    }
}
