/*
 * Restarts order history paging from page 1 on pull-to-refresh, then loads.
 */
package com.ex55.app.view.fragment.otc;

import android.support.v4.widget.SwipeRefreshLayout;

class OrderHistoryRefreshListener2 implements SwipeRefreshLayout.OnRefreshListener {
  final OTCOrderHistoryFragment fragment;

  OrderHistoryRefreshListener2(OTCOrderHistoryFragment fragment0) {
    super();
    this.fragment = fragment0;
  }

    @Override
  public void onRefresh() {
    fragment.page = 1;
    // The largest int, so the page <= maxPage check passes until a reply sets the real total.
    fragment.maxPage = 0x7FFFFFFF;
    // Cleared so loadData is not held back by an earlier unfinished load.
    fragment.isLoading = false;
    fragment.loadData();
  }
}
