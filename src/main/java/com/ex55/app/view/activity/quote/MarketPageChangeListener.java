/*
 * Keeps the market tabs in step with the pager. When a page is selected and the tab view exists,
 * the tab at that position is focused and the markets are updated from the activity's symbolInfos.
 * Scroll events are ignored.
 */
package com.ex55.app.view.activity.quote;

import android.support.v4.view.ViewPager;

class MarketPageChangeListener implements ViewPager.OnPageChangeListener {

    final MarketSelectActivity activity;

    MarketPageChangeListener(MarketSelectActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (activity.tabView != null) {
            //切换之后，关联的tab对应切换
            activity.tabView.setTabFocusState(position);
            activity.updateMarkets(activity.symbolInfos);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
