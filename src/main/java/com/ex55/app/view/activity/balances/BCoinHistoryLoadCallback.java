/*
 * Fills the coin history list from an AssetActivityResult and switches between the RecyclerView
 * and a no-data image.
 */
package com.ex55.app.view.activity.balances;

import android.view.View;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.AssetActivityResult;
import com.ex55.app.view.adapter.BalancesCoinHistoryAdapter;

class BCoinHistoryLoadCallback implements ResultCallback<AssetActivityResult> {
    final BalancesCoinHistoryActivity activity;

    BCoinHistoryLoadCallback(BalancesCoinHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(AssetActivityResult data) {
        if (data != null) {
            activity.assetRecords = data.getData();
            if (activity.assetRecords != null && activity.assetRecords.size() > 0) {
                // Each non-empty load creates a new adapter, replacing any earlier one, and
                // attaches it before its items are set.
                activity.adapter = new BalancesCoinHistoryAdapter(activity.getContext());
                activity.rvBalancesHistory.setAdapter(activity.adapter);
                activity.adapter.setItems(activity.assetRecords);
                activity.rvBalancesHistory.setVisibility(View.VISIBLE);
                activity.ivNoData.setVisibility(View.GONE);
            } else {
                // An empty record list and a null result both show the no-data image; errors leave
                // the views as they were.
                activity.rvBalancesHistory.setVisibility(View.GONE);
                activity.ivNoData.setVisibility(View.VISIBLE);
            }
        } else {
            activity.rvBalancesHistory.setVisibility(View.GONE);
            activity.ivNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void error(Object arg1, Object arg2) {
    }
}
