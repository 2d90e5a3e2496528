/*
 * Forwards DepthView's request to set up the input price to the fragment's scheduleRefresh, doing
 * no work of its own.
 */
package com.ex55.app.view.fragment.trade;

import com.ex55.app.view.widget.market.DepthView;

class DepthRefreshListener implements DepthView.OnInitInputPriceListener {
    final TradeOrderFragment fragment;

    DepthRefreshListener(TradeOrderFragment orderFragment) {
        fragment = orderFragment;
    }

    @Override
    public void onInitInputPrice() {
        fragment.scheduleRefresh();
    }
}
