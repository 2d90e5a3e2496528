/*
 * Records the tapped coin tab as CMarketsFragment's currentPage and moves the view pager to that
 * position; the tab index is used unchanged as the page index.
 */
package com.ex55.app.view.fragment.site;

import com.ex55.app.view.widget.CoinTabView;

class CMarketsCoinTabListener implements CoinTabView.OnTabSelectListener {
    final CMarketsFragment fragment;

    CMarketsCoinTabListener(CMarketsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(int position) {
        fragment.currentPage = position;
        fragment.mViewPager.setCurrentItem(position);
    }
}
