/*
 * Forwards a coin-tab selection to the OTC fragment, turning its pager to the same index and
 * recording it in currentPage so both follow the tab.
 */
package com.ex55.app.view.fragment.info;

import com.ex55.app.view.widget.CoinTabView;

class CoinTabSelectListener implements CoinTabView.OnTabSelectListener {
    final OTCTradeFragment fragment;


    CoinTabSelectListener(OTCTradeFragment otcTradeFragment) {
        this.fragment = otcTradeFragment;

    }

    @Override
    public void onTabSelected(int index) {
        fragment.mViewPager.setCurrentItem(index);
        fragment.currentPage = index;
    }
}
