/*
 * Fills the mining-details list from an asset query. A result with a positive count gets a fresh
 * adapter and a visible list. A null result, or a count of zero or less, shows the empty view
 * instead.
 */
package com.ex55.app.view.activity.mining;

import android.view.View;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.MiningAssetActivityResult;

class MiningAssetCallback implements ResultCallback<MiningAssetActivityResult> {
    final BuyMiningDetailsActivity activity;

    MiningAssetCallback(BuyMiningDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(MiningAssetActivityResult result) {
        if (result != null && result.getCount() > 0) {
            activity.llNoDataView.setVisibility(View.GONE);
            activity.recyclerView.setVisibility(View.VISIBLE);
            // The adapter is an inner class of the details screen, so it is built through that
            // activity instance.
            activity.recyclerView.setAdapter(activity.new BuyMiningDetailsAdapter(activity.getContext(), result));

        } else {
            activity.llNoDataView.setVisibility(View.VISIBLE);
            activity.recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Errors leave both views as they were.
     */
    @Override
    public void error(Object o, Object o1) {

    }
}
