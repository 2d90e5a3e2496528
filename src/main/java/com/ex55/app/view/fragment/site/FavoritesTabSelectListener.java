/*
 * Tab taps on FMarketsFragment's CoinTabView move its ViewPager to the tapped page.
 */
package com.ex55.app.view.fragment.site;

import com.ex55.app.view.widget.CoinTabView;

/**
 * 功能描述: 平台Tab selectListener
 */
class FavoritesTabSelectListener implements CoinTabView.OnTabSelectListener {
    final FMarketsFragment fragment;

    FavoritesTabSelectListener(FMarketsFragment fragment) { this.fragment = fragment; }

    @Override
    public void onTabSelected(int position) {
        // selectedPage is stored before the pager moves, so it already holds the new index when
        // the pager reacts.
        fragment.selectedPage = position;
        fragment.mViewPager.setCurrentItem(position);
    }
}
