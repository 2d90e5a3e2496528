/*
 * Keeps CMarketsFragment in step with swipes. Each selected page becomes currentPage; when the tab
 * view exists, its focus moves to that tab and onMarketsLoaded runs again with the filtered
 * symbols.
 */
package com.ex55.app.view.fragment.site;

import android.support.v4.view.ViewPager;

class CMarketsPageChangeListener implements ViewPager.OnPageChangeListener {
    final CMarketsFragment fragment;

    CMarketsPageChangeListener(CMarketsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        fragment.currentPage = position;
        // currentPage is updated even while tabView is null; only the focus change and the reload
        // are skipped.
        if (fragment.tabView != null) {
            fragment.tabView.setTabFocusState(position);
            fragment.onMarketsLoaded(fragment.symbols);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
