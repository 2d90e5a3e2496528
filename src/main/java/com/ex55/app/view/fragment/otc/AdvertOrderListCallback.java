/*
 * Receives the orders of one advert for the history fragment and switches between the order list
 * and the no-data image. On both success and error it first stops the pull-to-refresh spinner, so
 * the spinner never stays on after a load ends. The parent fetch callback gives access to the
 * fragment, and the fragment's orders list is the data the adapter shows.
 */
package com.ex55.app.view.fragment.otc;

import android.view.View;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.PlaceOrderOTCResult;
import com.ex55.app.model.net.NetworkStatus;
import com.ex55.app.util.ToastUtil;

import java.util.List;

class AdvertOrderListCallback implements ResultCallback<List<PlaceOrderOTCResult>> {
    final AdvertOrderFetchCallback parent;

    AdvertOrderListCallback(AdvertOrderFetchCallback listener) {
        parent = listener;
    }

    @Override
    public void success(List<PlaceOrderOTCResult> extra) {
        // Old orders are cleared before any branch runs, so a reload never mixes old and new rows.
        parent.fragment.orders.clear();
        parent.fragment.enabled = false;
        // stop refreshing
        parent.fragment.swipeRefreshLayout.setRefreshing(false);
        // A null or empty result counts as no data. The list is hidden and the method returns
        // before the adapter is refreshed.
        if (extra == null || extra.size() <= 0) {
            parent.fragment.ivNoData.setVisibility(View.VISIBLE);
            parent.fragment.recyclerView.setVisibility(View.GONE);
            return;
        }
        parent.fragment.ivNoData.setVisibility(View.GONE);
        parent.fragment.recyclerView.setVisibility(View.VISIBLE);
        parent.fragment.orders.addAll(extra);
        parent.fragment.adapter.notifyDataSetChanged();
    }

    @Override
    public void error(Object code, Object message) {
        parent.fragment.swipeRefreshLayout.setRefreshing(false);
        parent.fragment.ivNoData.setVisibility(View.VISIBLE);
        parent.fragment.recyclerView.setVisibility(View.GONE);
        // The error code must be an Integer. Any other type makes this cast throw
        // ClassCastException.
        ToastUtil.show(NetworkStatus.getInstance().getMessage(parent.fragment.getContext(), (Integer) code));
    }
}
