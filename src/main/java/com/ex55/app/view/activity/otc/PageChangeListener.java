/*
 * Listens to the trade order history pager and forwards each selected page index to the activity's
 * tabView; the scrolling callbacks do nothing.
 */
package com.ex55.app.view.activity.otc;

import android.support.v4.view.ViewPager;

/**
 * Moves the order status tab highlight to the page the user swiped to. The page index is used as
 * the tab index, so tabs and pages share one order.
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {
    final OTCTradeOrderHistoryActivity activity;

    PageChangeListener(OTCTradeOrderHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // ViewPager calls this both on swipes and on setCurrentItem page changes, so the tab focus
        // follows either.
        activity.tabView.setTabFocusState(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
