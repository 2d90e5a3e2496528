/*
 * Opens the settings screen from the side menu. A click records an analytics event, then starts
 * SettingActivity.
 */
package com.ex55.app.view.widget;

import android.content.Intent;
import android.view.View;

import com.ex55.app.view.activity.user.SettingActivity;

class SettingClickListener implements View.OnClickListener {
    final  MainNavigationView navigationView;

    SettingClickListener(MainNavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public void onClick(View v) {

        analytics.event.tracking.EventTracker.onEvent(navigationView.getContext(),"btn_HomeSideslip_Setting");
        Intent intent = new Intent();
        // Uses the navigation view's stored context rather than the clicked view's, so the launch
        // relies on that field being set in MainNavigationView's constructors.
        intent.setClass(navigationView.context, SettingActivity.class);
        navigationView.context.startActivity(intent);

    }
}
