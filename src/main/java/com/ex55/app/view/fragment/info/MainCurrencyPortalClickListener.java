/*
 * Logs the currency portal tap and asks the host GalaxyMainActivity to switch to page index 3. If
 * the fragment has no activity, the tap does nothing.
 */
package com.ex55.app.view.fragment.info;

import android.view.View;

import com.ex55.app.view.activity.GalaxyMainActivity;

import analytics.event.tracking.EventTracker;

class MainCurrencyPortalClickListener implements View.OnClickListener {

    final MainFragment fragment;

    MainCurrencyPortalClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        EventTracker.onEvent(fragment.getContext(), "btn_Homepage_CentralCurrencyPortal");
        GalaxyMainActivity activity = (GalaxyMainActivity) fragment.getActivity();
        if (activity != null) {

            activity.switchToPage(3);
        }
    }

}
