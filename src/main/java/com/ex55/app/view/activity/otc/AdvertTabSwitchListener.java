/*
 * Moves the activity's ViewPager to the selected tab and logs an analytics event for that tab.
 */
package com.ex55.app.view.activity.otc;

import com.ex55.app.view.widget.AdvertTabView;

import analytics.event.tracking.EventTracker;

class AdvertTabSwitchListener implements AdvertTabView.AdvertTabSelectListener {

    final OTCSendAdvertActivity activity;

    AdvertTabSwitchListener(OTCSendAdvertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(int position) {
        this.activity.mViewPager.setCurrentItem(position);
        // Position 0 logs the IWantToSell event and returns early. Every other position logs the
        // IWantToBuy event.
        if (position == 0) {
            EventTracker.onEvent(this.activity.getContext(), "btn_PostAdBuy_IWantToSell");
            return;
        }
        EventTracker.onEvent(this.activity.getContext(), "btn_PostAdSell_IWantToBuy");
    }

}
