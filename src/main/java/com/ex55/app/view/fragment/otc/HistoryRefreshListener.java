/*
 * On pull-to-refresh, it reloads the history fragment's orders for its current stallId.
 */
package com.ex55.app.view.fragment.otc;

import android.support.v4.widget.SwipeRefreshLayout;

class HistoryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final OTCAdvertHistoryFragment fragment;

    HistoryRefreshListener(OTCAdvertHistoryFragment fragment1) {
        fragment = fragment1;
    }

    @Override
    public void onRefresh() {
        fragment.loadOrders(fragment.stallId);
    }
}
