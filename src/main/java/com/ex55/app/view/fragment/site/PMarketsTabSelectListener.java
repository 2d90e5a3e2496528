/*
 * Tab listener attached by bindListeners only when coinTabView already exists. It stores the index
 * as currentPage and moves the pager there.
 */
package com.ex55.app.view.fragment.site;

import com.ex55.app.view.widget.CoinTabView;

//tab选中
class PMarketsTabSelectListener implements CoinTabView.OnTabSelectListener {
    final PMarketsFragment fragment;

    PMarketsTabSelectListener(PMarketsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(int index) {
        fragment.currentPage = index;
        fragment.mViewPager.setCurrentItem(index);
    }
}
