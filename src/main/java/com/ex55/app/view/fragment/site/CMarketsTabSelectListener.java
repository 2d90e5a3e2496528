/*
 * Records the tapped coin tab as CMarketsFragment's currentPage and moves the view pager to that
 * position, so the pager and the saved page index agree.
 */
package com.ex55.app.view.fragment.site;

import com.ex55.app.view.widget.CoinTabView;

class CMarketsTabSelectListener implements CoinTabView.OnTabSelectListener {
    final CMarketsFragment fragment;

    CMarketsTabSelectListener(CMarketsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(int position) {
        fragment.currentPage = position;
        fragment.mViewPager.setCurrentItem(position);
    }
}
