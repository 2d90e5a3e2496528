/*
 * Opens the coin history detail screen for one asset transfer row. The row's AssetTransferResult
 * is serialised to JSON with Gson and passed along with a false flag. The adapter gives access to
 * the owning activity's context.
 */
package com.ex55.app.view.activity.otc;

import android.view.View;

import com.ex55.app.model.entity.res.AssetTransferResult;
import com.ex55.app.view.activity.balances.CoinHistoryDetailActivity;
import com.google.gson.Gson;

class TransferDetailClick implements View.OnClickListener {
    final BalancesOTCHistoryActivity.BalancesCoinHistoryAdapter adapter;
    final AssetTransferResult result;

    TransferDetailClick(BalancesOTCHistoryActivity.BalancesCoinHistoryAdapter balancesCoinHistoryAdapter, AssetTransferResult transRes) {
        this.adapter = balancesCoinHistoryAdapter;
        this.result = transRes;
    }

    @Override
    public void onClick(View v) {
        // A new Gson is built per tap. The detail screen receives a JSON string, so it must parse
        // the same field names that AssetTransferResult serialises to.
        Gson gson = new Gson();
        BalancesOTCHistoryActivity.BalancesCoinHistoryAdapter balancesCoinHistoryAdapter = this.adapter;
        // The result captured at bind time is sent, so the detail shows the row as it was when the
        // listener was created.
        CoinHistoryDetailActivity.start(balancesCoinHistoryAdapter.activity.getContext(), false, gson.toJson(this.result));
    }
}
