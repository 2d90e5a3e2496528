/*
 * Passes each selected pager page to MainFragment's sortTabView so the highlight follows swipes;
 * the scroll callbacks are left empty.
 */
package com.ex55.app.view.fragment.info;

import android.support.v4.view.ViewPager;

/**
 * Keeps the sort tab strip's highlight in step with swipes of vpMainSortView; the tab-to-pager
 * direction is MainFragment's MainSortTabListener.
 */
class MainSortPageChangeListener implements ViewPager.OnPageChangeListener {
    final MainFragment fragment;

    MainSortPageChangeListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // If the sort strip does not exist yet, the selection is skipped and is not applied once
        // the strip appears.
        if (fragment.sortTabView != null) {
            fragment.sortTabView.setTabFocusState(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
