/*
 * Keeps FMarketsFragment's tab bar and symbol list in step with the ViewPager when the user swipes
 * between pages.
 */
package com.ex55.app.view.fragment.site;

import android.support.v4.view.ViewPager;

/**
 * 功能描述: page change监听
 */
class MarketsPageChangeListener implements ViewPager.OnPageChangeListener {
    final FMarketsFragment fragment;

    MarketsPageChangeListener(FMarketsFragment fragment) { this.fragment = fragment; }

    @Override
    public void onPageSelected(int position) {
        // selectedPage is updated even when tabView is null; the tab focus and the symbol refresh
        // run only once tabView exists.
        fragment.selectedPage = position;
        if (fragment.tabView != null) {
            fragment.tabView.setTabFocusState(position);
            // updateSymbols gets the fragment's filtered symbols, not the full fetched list.
            fragment.updateSymbols(fragment.symbols);
        }
    }

    /**
     * The scroll-state and scroll-offset callbacks are not used.
     */
    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }
}
