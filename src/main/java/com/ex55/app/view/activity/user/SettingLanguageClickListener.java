/*
 * Opens the language settings screen from general settings after logging an analytics event.
 */
package com.ex55.app.view.activity.user;

import android.content.Intent;
import android.view.View;

class SettingLanguageClickListener implements View.OnClickListener {
    final SettingActivity activity;

    SettingLanguageClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        analytics.event.tracking.EventTracker.onEvent(activity.getContext(), "btn_GeneralSettings_SwitchLanguage");
        Intent intent2 = new Intent();
        intent2.setClass(activity.context, SettingLanguageActivity.class);
        // The settings screen is not finished here, unlike login in the forgot-password listener,
        // so pressing back returns to it.
        activity.startActivity(intent2);
    }
}
