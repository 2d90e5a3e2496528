/*
 * Handles taps on the homepage quick links. It logs an analytics event, switches the main activity
 * to page 1 and refreshes the markets with an argument chosen by the link's position.
 */
package com.ex55.app.view.fragment.info;

import android.view.View;

import analytics.event.tracking.EventTracker;

import com.ex55.app.view.activity.GalaxyMainActivity;

/***
 * 快速链接点击监听
 */
class QuickLinkClickListener implements View.OnClickListener {
    final QuickLinkAdapter parentFragment;
    final int position;

    QuickLinkClickListener(QuickLinkAdapter adapter, int i) {
        this.parentFragment = adapter;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        GalaxyMainActivity mainActivity = (GalaxyMainActivity) parentFragment.fragment.getActivity();
        // getActivity returns null once the fragment is detached, so the tap is ignored then.
        // Positions other than 0 and 1 also do nothing. Position 0 refreshes with 2 and position 1
        // with 3.
        if (mainActivity != null) {
            if (position == 0) {
                EventTracker.onEvent(parentFragment.fragment.getContext(), "btn_Homepage_ForexMore");
                mainActivity.switchToPage(1);
                mainActivity.refreshMarkets(2);

            } else if (position == 1) {
                EventTracker.onEvent(parentFragment.fragment.getContext(), "btn_Homepage_TideBrandMore");
                mainActivity.switchToPage(1);
                mainActivity.refreshMarkets(3);
            }
        }
    }
}
