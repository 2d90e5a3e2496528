/*
 * Pull-to-refresh listener that reruns PMarketsFragment.loadData, resetting symbols and pages and
 * fetching the market list again.
 */
package com.ex55.app.view.fragment.site;

import android.support.v4.widget.SwipeRefreshLayout;

//下拉刷新
class PMarketsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final PMarketsFragment fragment;

    PMarketsRefreshListener(PMarketsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadData();
    }
}
