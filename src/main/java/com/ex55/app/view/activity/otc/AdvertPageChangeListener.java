/*
 * Serves two screens with one pager listener. Each constructor sets exactly one of the two owner
 * fields, and onPageSelected sends the selected page index to the tab view held by that owner.
 */
package com.ex55.app.view.activity.otc;

import android.support.v4.view.ViewPager;

/**
 * Keeps the tab highlight in step when the pager is swiped. Two screens use it: OTCSendAdvertActivity
 * (sell/buy tabs in tabView) and OTCAdvertInfoActivity (status tabs in coinTabView); only the owner
 * given to the constructor is set.
 */
class AdvertPageChangeListener implements ViewPager.OnPageChangeListener {
    final OTCSendAdvertActivity sendActivity;
    /**
     * This is null when the listener is built for OTCSendAdvertActivity; the other constructor
     * leaves sendActivity null instead.
     */
    final OTCAdvertInfoActivity infoActivity;

    AdvertPageChangeListener(OTCSendAdvertActivity activity) {
        this.sendActivity = activity;
        this.infoActivity = null;
    }

    AdvertPageChangeListener(OTCAdvertInfoActivity activity) {
        this.sendActivity = null;
        this.infoActivity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The branch is chosen by whether sendActivity is null, so the else side relies on
        // infoActivity being set.
        if (sendActivity != null) {
            sendActivity.tabView.setTabFocusState(position);
        } else {
            infoActivity.coinTabView.setTabFocusState(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
