package com.ex55.app.view.fragment.otc;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.net.TradeBizApi;

/**
 * Checks the SSO token first, then fetches the orders for the fragment's stallId and orderId.
 */
class AdvertOrderFetchCallback implements ResultCallback<String> {
    final OTCAdvertHistoryFragment fragment;
    final String orderId;

    AdvertOrderFetchCallback(OTCAdvertHistoryFragment fragment1, String index) {
        fragment = fragment1;
        orderId = index;
    }

    @Override
    public void success(String extra) {
        // The inner callback reaches the fragment through this object.
        TradeBizApi.getInstance().getOrderOfAdvert(fragment.getContext(), fragment.stallId, orderId, new AdvertOrderListCallback(this));
    }

    @Override
    public void error(Object code, Object message) {
        // stop refreshing
        fragment.swipeRefreshLayout.setRefreshing(false);
    }
}
