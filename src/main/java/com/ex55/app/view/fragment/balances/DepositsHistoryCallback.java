/*
 * Fills the deposit history list from the asset activity response. When the response or its data
 * list is null or empty, it shows the no-data image instead.
 */
package com.ex55.app.view.fragment.balances;

import android.view.View;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.AssetActivityResult;
import com.ex55.app.view.adapter.BalancesCoinHistoryAdapter;

class DepositsHistoryCallback implements ResultCallback<AssetActivityResult> {
    final DepositsHistoryFragment fragment;

    DepositsHistoryCallback(DepositsHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(AssetActivityResult result) {
        if (result == null) {
            fragment.recyclerView.setVisibility(View.GONE);
            fragment.ivNoData.setVisibility(View.VISIBLE);
            return;
        }
        // The list is stored on the fragment before the empty check, so it is overwritten even
        // when the response holds no rows.
        fragment.assetList = result.getData();
        if (fragment.assetList == null || fragment.assetList.size() <= 0) {
            fragment.recyclerView.setVisibility(View.GONE);
            fragment.ivNoData.setVisibility(View.VISIBLE);
        } else {
            // A new adapter is made and attached on each non-empty response, replacing the
            // previous one.
            BalancesCoinHistoryAdapter balancesCoinHistoryAdapter = new BalancesCoinHistoryAdapter(fragment.getContext());
            fragment.recyclerView.setAdapter(balancesCoinHistoryAdapter);
            balancesCoinHistoryAdapter.setItems(fragment.assetList);
            fragment.recyclerView.setVisibility(View.VISIBLE);
            fragment.ivNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public void error(Object o, Object o2) {

    }
}
