/*
 * Mirrors a swiped OTC page onto the coin tab strip and stores it as the fragment's current page.
 */
package com.ex55.app.view.fragment.info;

import android.support.v4.view.ViewPager;

class OtcPageChangeListener implements ViewPager.OnPageChangeListener {
    final OTCTradeFragment fragment;

    OtcPageChangeListener(OTCTradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // currentPage is only updated once coinTabView exists, so swipes before the tabs are set
        // up leave it unchanged.
        if (fragment.coinTabView != null) {
            fragment.coinTabView.setTabFocusState(position);
            fragment.currentPage = position;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
