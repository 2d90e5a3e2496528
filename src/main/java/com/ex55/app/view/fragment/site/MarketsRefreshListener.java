package com.ex55.app.view.fragment.site;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh on the market list reloads its symbols.
 */
class MarketsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final LMarketsFragment fragment;

    /**
     * Creates a new instance of this class.
     *
     * @param fragment the market list fragment.
     */
    MarketsRefreshListener(LMarketsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        this.fragment.loadData();
    }
}
