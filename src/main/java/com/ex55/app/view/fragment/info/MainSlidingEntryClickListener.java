/*
 * Opens the host activity's navigation drawer from the start edge when the sliding entry is
 * tapped, after asking the navigation view to check the SSO token. Without an activity the tap
 * does nothing; a missing navigation view only skips the check.
 */
package com.ex55.app.view.fragment.info;

import android.view.Gravity;
import android.view.View;

import com.ex55.app.view.activity.GalaxyMainActivity;
import com.ex55.app.view.widget.MainNavigationView;

import analytics.event.tracking.EventTracker;

class MainSlidingEntryClickListener implements View.OnClickListener {

    final MainFragment fragment;

    MainSlidingEntryClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        EventTracker.onEvent(fragment.getContext(), "btn_Homepage_SlidingEntrance");
        GalaxyMainActivity activity = (GalaxyMainActivity) fragment.getActivity();
        if (activity != null) {
            MainNavigationView parent = activity.getNavigationView();
            if (parent != null) {
                parent.checkSsoToken(fragment.context);
            }

            activity.getDrawerLayout().openDrawer(Gravity.START, true);
        }
    }
}
