/*
 * Handles a tap on the OTC coin tab strip. It moves the pager, records the index as the current
 * page, and logs an analytics event for the coin names it recognises.
 */
package com.ex55.app.view.fragment.info;

import analytics.event.tracking.EventTracker;
import com.ex55.app.view.widget.CoinTabView;

class OtcCoinTabListener implements CoinTabView.OnTabSelectListener {
    final OTCTradeFragment fragment;

    OtcCoinTabListener(OTCTradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(int index) {
        fragment.mViewPager.setCurrentItem(index);
        fragment.currentPage = index;

        // The null check on the title matters because a switch on a null String throws
        // NullPointerException; titles not matched below log nothing.
        if (fragment.titles != null && fragment.titles.get(index) != null) {

            switch (fragment.titles.get(index)) {
                case "ETH":
                    EventTracker.onEvent(fragment.getContext(), "btn_OTC_Tabeth");
                    break;
                case "USDT":
                    EventTracker.onEvent(fragment.getContext(), "btn_OTC_Tabusdt");
                    break;
                case "USDD":
                    EventTracker.onEvent(fragment.getContext(), "btn_OTC_Tabusdd");
                    break;
                case "BTC":
                    EventTracker.onEvent(fragment.getContext(), "btn_OTC_Tabbtc");
                    break;
            }
        }
    }
}
