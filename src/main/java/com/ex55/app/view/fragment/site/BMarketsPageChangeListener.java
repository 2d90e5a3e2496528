/*
 * Stores the page selected in BMarketsFragment's pager in currentPage, and highlights the matching
 * tab once the tab view exists.
 */
package com.ex55.app.view.fragment.site;

import android.support.v4.view.ViewPager;

/**
 * Keeps tab focus and currentPage in step with swipes.
 */
class BMarketsPageChangeListener implements ViewPager.OnPageChangeListener {
    final BMarketsFragment fragment;

    BMarketsPageChangeListener(BMarketsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The page is stored before the null check, so it is remembered even while no tab view
        // exists yet.
        fragment.currentPage = position;
        // Before the first tab build there is no tab view.
        if (fragment.tabView != null) {
            fragment.tabView.setTabFocusState(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
