/*
 * Tab listener set on each new CoinTabView by setupTabs. It stores the index as currentPage and
 * moves mViewPager to that page.
 */
package com.ex55.app.view.fragment.site;

import com.ex55.app.view.widget.CoinTabView;

class PMarketsTabChangeListener implements CoinTabView.OnTabSelectListener {
    final PMarketsFragment fragment;

    PMarketsTabChangeListener(PMarketsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(int index) {
        fragment.currentPage = index;
        fragment.mViewPager.setCurrentItem(index);
    }
}
