/*
 * Passes each selected pager page to MainFragment's siteTabView so the highlight follows swipes;
 * scroll offsets and state changes are ignored.
 */
package com.ex55.app.view.fragment.info;

import android.support.v4.view.ViewPager;

/**
 * Keeps the site tab strip's highlight in step with swipes of vpMainSiteView; the tab-to-pager
 * direction is MainFragment's MainSiteTabListener.
 */
class MainSitePageChangeListener implements ViewPager.OnPageChangeListener {
    final MainFragment fragment;

    MainSitePageChangeListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The tab strip may not be built yet when the pager reports a page; that selection is then
        // dropped and not replayed later.
        if (fragment.siteTabView != null) {
            fragment.siteTabView.setTabFocusState(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
