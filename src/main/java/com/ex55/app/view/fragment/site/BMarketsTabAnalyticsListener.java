/*
 * Moves BMarketsFragment's pager to the tapped tab and records it as currentPage, then logs an
 * analytics event chosen by that tab's quote-asset title. The page change happens before the title
 * lookup, so it still takes effect even if the lookup fails.
 */
package com.ex55.app.view.fragment.site;

import analytics.event.tracking.EventTracker;

import com.ex55.app.view.widget.CoinTabView;

class BMarketsTabAnalyticsListener implements CoinTabView.OnTabSelectListener {
    final BMarketsFragment fragment;

    BMarketsTabAnalyticsListener(BMarketsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(int position) {
        fragment.currentPage = position;
        fragment.mViewPager.setCurrentItem(position);
        // Only the four titles below log an event; any other title logs nothing. A null tabTitles,
        // an out-of-range position or a null title (switch on null throws) is caught here and
        // printed.
        try {
            switch (fragment.tabTitles.get(position)) {
                case "BTC":
                    EventTracker.onEvent(fragment.getContext(), "btn_Market_BlockchainListBtc");
                    break;
                case "ETH":
                    EventTracker.onEvent(fragment.getContext(), "btn_Market_BlockchainListEth");
                    break;
                case "USDT":
                    EventTracker.onEvent(fragment.getContext(), "btn_Market_BlockchainListUsdt");
                    break;
                case "USDD":
                    EventTracker.onEvent(fragment.getContext(), "btn_Market_BlockchainListUsdd");
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
