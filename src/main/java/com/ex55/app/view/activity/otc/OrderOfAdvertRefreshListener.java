package com.ex55.app.view.activity.otc;

import android.support.v4.widget.SwipeRefreshLayout;

import com.ex55.app.util.StringUtil;

class OrderOfAdvertRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final OTCOrderOfAdvertActivity activity;

    OrderOfAdvertRefreshListener(OTCOrderOfAdvertActivity activity) {
        this.activity = activity;
    }

    /**
     * Nothing is loaded when mStallId is null or empty, so the refresh gesture sends no request.
     */
    public void onRefresh() {
        if (!StringUtil.valueOrDefault(this.activity.mStallId, new String[0]).isEmpty()) {
            this.activity.loadOrders(this.activity.mStallId);
        }
    }

}
