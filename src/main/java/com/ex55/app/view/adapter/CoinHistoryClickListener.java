/*
 * Opens the detail screen for one coin history entry when its row is tapped.
 */
package com.ex55.app.view.adapter;

import android.view.View;

import com.ex55.app.model.entity.res.AssetActivityResult;
import com.ex55.app.view.activity.balances.CoinHistoryDetailActivity;
import com.google.gson.Gson;

class CoinHistoryClickListener implements View.OnClickListener {
    final BalancesCoinHistoryAdapter adapter;
    final AssetActivityResult.AssetDataBean bean;

    CoinHistoryClickListener(BalancesCoinHistoryAdapter adapter, AssetActivityResult.AssetDataBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }


    @Override
    public void onClick(View v) {
        Gson gson = new Gson();
        // The whole entry is serialized to a JSON string with Gson and passed to the detail
        // screen, so it must be serializable by Gson; adapter.context2 is the launching context.
        CoinHistoryDetailActivity.start(adapter.context2, true, gson.toJson(bean));
    }
}
