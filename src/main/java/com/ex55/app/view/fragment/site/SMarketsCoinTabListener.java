/*
 * Records the tapped coin tab as SMarketsFragment's currentPage and moves the view pager to that
 * position; setupTabs attaches it to each new CoinTabView.
 */
package com.ex55.app.view.fragment.site;

import com.ex55.app.view.widget.CoinTabView;

class SMarketsCoinTabListener implements CoinTabView.OnTabSelectListener {
    final SMarketsFragment fragment;

    SMarketsCoinTabListener(SMarketsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(int position) {
        fragment.currentPage = position;
        fragment.mViewPager.setCurrentItem(position);
    }
}
