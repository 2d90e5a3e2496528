/*
 * Shows a fetched order-history list by building a new OrderHistoryAdapter for each non-null
 * result and installing it on rvAllOpenOrders. A null list or an error leaves the current adapter
 * in place.
 */
package com.ex55.app.view.fragment.trade;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.OrderCompletedResponse;

import java.util.List;

class OrderHistoryCallback implements ResultCallback<List<OrderCompletedResponse>> {
    final TradeHistoryOrderFragment fragment;

    OrderHistoryCallback(TradeHistoryOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(List<OrderCompletedResponse> responses) {
        if (responses != null) {
            // The adapter is created through the fragment instance because OrderHistoryAdapter is
            // an inner class of it.
            TradeHistoryOrderFragment.OrderHistoryAdapter adapter = fragment.new OrderHistoryAdapter(fragment.getContext(), responses);
            fragment.rvAllOpenOrders.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void error(Object code, Object msg) {
    }
}
