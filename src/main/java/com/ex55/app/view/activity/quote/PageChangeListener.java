/*
 * Forwards each selected page index of MarketInfoActivity's pager to marketsTabView, so tab
 * positions and page positions must line up; scroll events are ignored.
 */
package com.ex55.app.view.activity.quote;

import android.support.v4.view.ViewPager;

/**
 * Keeps the depth / trade-history tab bar in step with the pager when it is swiped.
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {

    final MarketInfoActivity activity;

    PageChangeListener(MarketInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // marketsTabView is used without a null check, so it must exist before the pager can
        // select a page.
        activity.marketsTabView.setTabFocusState(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
