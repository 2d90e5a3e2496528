/*
 * Works like FavoritesTabSelectListener: a tap on a CoinTabView tab moves FMarketsFragment's
 * ViewPager to that page.
 */
package com.ex55.app.view.fragment.site;

import com.ex55.app.view.widget.CoinTabView;

/**
 * 功能描述: 平台Tab selectListener
 */
class MarketsTabSelectListener implements CoinTabView.OnTabSelectListener {
    final FMarketsFragment fragment;

    MarketsTabSelectListener(FMarketsFragment fragment) { this.fragment = fragment; }

    @Override
    public void onTabSelected(int position) {
        // selectedPage is set first, so it already holds the new index when the pager reacts.
        fragment.selectedPage = position;
        fragment.mViewPager.setCurrentItem(position);
    }
}
