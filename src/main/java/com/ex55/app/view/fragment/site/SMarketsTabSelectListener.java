/*
 * Records the tapped coin tab as SMarketsFragment's currentPage and moves the pager there;
 * bindListeners attaches it to whichever CoinTabView exists at that time.
 */
package com.ex55.app.view.fragment.site;

import com.ex55.app.view.widget.CoinTabView;

class SMarketsTabSelectListener implements CoinTabView.OnTabSelectListener {
    final SMarketsFragment fragment;

    SMarketsTabSelectListener(SMarketsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(int position) {
        fragment.currentPage = position;
        fragment.mViewPager.setCurrentItem(position);
    }
}
