/*
 * Starts the favorite toggle for a search history row: a click checks the login token, and
 * SsoLoginHistoryCallback then removes or adds the favorite through the history adapter, or opens
 * the login screen on error.
 */
package com.ex55.app.view.activity.quote;

import android.view.View;

import com.ex55.app.model.net.TradeBizApi;

class HistoryFavoriteClickListener implements View.OnClickListener {
    final MarketsSearchActivity.MarketsSearchHistoryAdapter adapter;
    final MarketsSearchActivity.MarketsSearchHistoryAdapter.MarketHolder holder;
    final int position;
    HistoryFavoriteClickListener(MarketsSearchActivity.MarketsSearchHistoryAdapter adapter, MarketsSearchActivity.MarketsSearchHistoryAdapter.MarketHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        TradeBizApi.getInstance().checkSSOToken(adapter.activity.getContext(), new SsoLoginHistoryCallback(this));

    }
}
