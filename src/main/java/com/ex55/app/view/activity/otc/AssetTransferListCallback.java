/*
 * Replaces the history activity's transfers with the returned list, refreshes the adapter and
 * hides loading. It shows the no-data image when the list is empty or the request fails, and hides
 * it otherwise.
 */
package com.ex55.app.view.activity.otc;

import android.view.View;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.AssetTransferResult;

import java.util.List;

//查询转账列表
class AssetTransferListCallback implements ResultCallback<List<AssetTransferResult>> {

    final AssetTransferHistoryCallback owner;

    AssetTransferListCallback(AssetTransferHistoryCallback historyCallback) {
        this.owner = historyCallback;
    }

    public void success(List<AssetTransferResult> list) {
        // Clearing before addAll means each reply replaces the previous contents rather than
        // appending to them.
        this.owner.activity.transfers.clear();
        this.owner.activity.transfers.addAll(list);
        this.owner.activity.adapter.notifyDataSetChanged();
        this.owner.activity.hideLoading();
        if (this.owner.activity.transfers.size() == 0) {
            this.owner.activity.ivNoData.setVisibility(View.VISIBLE);
            return;
        }
        this.owner.activity.ivNoData.setVisibility(View.GONE);
    }

    public void error(Object code, Object msg) {
        this.owner.activity.hideLoading();
        this.owner.activity.ivNoData.setVisibility(View.VISIBLE);
    }

}
