/*
 * On pull-to-refresh, it resets paging on the order-history fragment and reloads it.
 */
package com.ex55.app.view.fragment.otc;

import android.support.v4.widget.SwipeRefreshLayout;

class OrderHistoryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final OTCAdvertOrderHistoryFragment fragment;

    OrderHistoryRefreshListener(OTCAdvertOrderHistoryFragment fragment1) {
        fragment = fragment1;
    }

    @Override
    public void onRefresh() {
        // With page 1, no page cap and the loading flag cleared, the reload starts from the first
        // page.
        fragment.page = 1;
        fragment.maxPage = Integer.MAX_VALUE;
        fragment.isLoading = false;
        fragment.loadData();
    }
}
