/*
 * Pull-to-refresh on the markets page reloads the market list through loadMarkets; on error,
 * SymbolListCallback stops the spinner.
 */
package com.ex55.app.view.fragment.site;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * market页面下拉刷新listener
 */
class MarketsRefreshListener2 implements SwipeRefreshLayout.OnRefreshListener {
    final FMarketsFragment fragment;

    MarketsRefreshListener2(FMarketsFragment fragment) { this.fragment = fragment; }

    @Override
    public void onRefresh() {
        fragment.loadMarkets();
    }
}
