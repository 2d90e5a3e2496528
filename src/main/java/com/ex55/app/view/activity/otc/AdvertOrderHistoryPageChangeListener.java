/*
 * Listens to the order history pager and hands each selected page index to the activity's
 * coinTabView; the other two callbacks do nothing.
 */
package com.ex55.app.view.activity.otc;

import android.support.v4.view.ViewPager;

/**
 * Moves the status tab highlight to the page the user swiped to. The page index is used as the
 * tab index, so tabs and pages share one order.
 */
class AdvertOrderHistoryPageChangeListener implements ViewPager.OnPageChangeListener {
    final OTCAdvertOrderHistoryActivity activity;

    AdvertOrderHistoryPageChangeListener(OTCAdvertOrderHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // There is no bounds check here; CoinTabView.setTabFocusState clears every tab when given
        // an index it has no tab for.
        activity.coinTabView.setTabFocusState(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
