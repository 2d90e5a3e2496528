/*
 * Handles the order list for an advert. On success it replaces mOrders, marks the first load done,
 * stops the refresh spinner and hides loading, then shows either the list or the no-data image. On
 * error it stops refreshing, shows the no-data image, hides loading and toasts the message for the
 * error code.
 */
package com.ex55.app.view.activity.otc;

import android.view.View;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.PlaceOrderOTCResult;
import com.ex55.app.model.net.NetworkStatus;
import com.ex55.app.util.ToastUtil;

import java.util.List;

class OrderOfAdvertCallback implements ResultCallback<List<PlaceOrderOTCResult>> {

    final OrderOfAdvertLoader owner;

    OrderOfAdvertCallback(OrderOfAdvertLoader loader) {
        this.owner = loader;
    }

    /**
     * bFirstLoad is cleared on every success, including an empty result.
     */
    public void success(List<PlaceOrderOTCResult> list) {
        // mOrders is cleared before the emptiness check, so orders from an earlier load do not
        // survive a null or empty reply.
        owner.activity.mOrders.clear();
        owner.activity.bFirstLoad = false;
        owner.activity.swipeRefreshLayout.setRefreshing(false);
        owner.activity.hideLoading();
        // A null or empty list leaves mOrders cleared. The list view is hidden behind the
        // empty-data image instead of the adapter being notified.
        if ((list != null) && (list.size() > 0)) {
            owner.activity.mOrders.addAll(list);
            owner.activity.ivNoData.setVisibility(View.GONE);
            owner.activity.recyclerView.setVisibility(View.VISIBLE);
            owner.activity.mAdapter.notifyDataSetChanged();
            return;
        }
        owner.activity.ivNoData.setVisibility(View.VISIBLE);
        owner.activity.recyclerView.setVisibility(View.GONE);
    }

    public void error(Object code, Object omg) {
        owner.activity.swipeRefreshLayout.setRefreshing(false);
        owner.activity.ivNoData.setVisibility(View.VISIBLE);
        owner.activity.recyclerView.setVisibility(View.GONE);
        owner.activity.hideLoading();
        // code is cast to Integer, so a non-Integer code throws ClassCastException. By that point
        // the views have already been reset and loading hidden.
        ToastUtil.show(NetworkStatus.getInstance().getMessage(owner.activity.getContext(), ((Integer)code).intValue()));
    }

}
