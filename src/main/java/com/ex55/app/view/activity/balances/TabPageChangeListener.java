/*
 * Listens to the history pager and passes each newly selected page index to the activity's tab
 * view; scroll offsets and scroll state are ignored.
 */
package com.ex55.app.view.activity.balances;

import android.support.v4.view.ViewPager;

/**
 * Moves the history tab focus to the page swiped to. The reverse of TabSelectListener, so tab
 * positions must match the page indices.
 */
class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    final BalancesHistoryActivity activity;

    TabPageChangeListener(BalancesHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // There is no null check here, so tabView must already be set when the pager fires.
        activity.tabView.setTabFocusState(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
