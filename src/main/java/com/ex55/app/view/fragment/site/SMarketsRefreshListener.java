/*
 * Forwards a pull-to-refresh gesture to SMarketsFragment.loadMarkets, which resets the lists and
 * issues a new markets request.
 */
package com.ex55.app.view.fragment.site;

import android.support.v4.widget.SwipeRefreshLayout;

class SMarketsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final SMarketsFragment fragment;

    SMarketsRefreshListener(SMarketsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadMarkets();
    }
}
