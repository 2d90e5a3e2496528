/*
 * Fills the OTC transfer history list from the server reply. It replaces the activity's results
 * with the returned rows. A non-empty result gets a fresh BalancesCoinHistoryAdapter and the list
 * is shown. A null or empty reply, or an error, hides the list and shows the no-data image.
 */
package com.ex55.app.view.activity.otc;

import android.view.View;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.AssetTransferResult;

import java.util.List;

class TransferListCallback implements ResultCallback<List<AssetTransferResult>> {
    final TransferHistoryCallback outer;

    TransferListCallback(TransferHistoryCallback outer) {
        this.outer = outer;
    }

    @Override
    public void success(List<AssetTransferResult> result) {
        // A null result skips to the empty state below without clearing the previous results.
        if (result != null) {
            BalancesOTCHistoryActivity activity = outer.activity;
            // Clearing before adding replaces the old rows instead of appending to them. For
            // example, 3 old rows and 2 new ones leave 2.
            activity.results.clear();
            activity.results.addAll(result);
            // results was already used above, so it is non-null at this point; in practice only
            // the size check decides. An empty reply falls through to the empty state.
            if (activity.results == null || activity.results.size() <= 0) {
                outer.activity.rvBalancesHistory.setVisibility(View.GONE);
                outer.activity.ivNoData.setVisibility(View.VISIBLE);
            } else {
                BalancesOTCHistoryActivity activity1 = outer.activity;
                // A new inner adapter is created and attached on each successful load rather than
                // reusing the old one.
                activity1.adapter = activity1.new BalancesCoinHistoryAdapter();
                BalancesOTCHistoryActivity activity2 = outer.activity;
                activity2.rvBalancesHistory.setAdapter(activity2.adapter);
                // The adapter is given the activity's own results list, not the reply list, so
                // later clears of results affect what it holds.
                outer.activity.adapter.setItems(outer.activity.results);
                outer.activity.rvBalancesHistory.setVisibility(View.VISIBLE);
                outer.activity.ivNoData.setVisibility(View.GONE);
                // Returning here keeps the fall-through lines below from hiding the list that was
                // just shown.
                return;
            }
        }
        // Reached for a null reply or an empty list, both of which show the no-data state.
        outer.activity.rvBalancesHistory.setVisibility(View.GONE);
        outer.activity.ivNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void error(Object errTag, Object errInfo) {
        // Errors leave results untouched but hide the list.
        outer.activity.rvBalancesHistory.setVisibility(View.GONE);
        outer.activity.ivNoData.setVisibility(View.VISIBLE);
    }
}
