/*
 * Tab-select listener that stores the chosen index as the fragment's currentPage and moves
 * mViewPager to that page, so rebuilds reopen it.
 */
package com.ex55.app.view.fragment.site;

import com.ex55.app.view.widget.CoinTabView;

class LMarketsTabChangeListener implements CoinTabView.OnTabSelectListener {
    final LMarketsFragment fragment;

    LMarketsTabChangeListener(LMarketsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(int index) {
        fragment.currentPage = index;
        fragment.mViewPager.setCurrentItem(index);
    }
}
