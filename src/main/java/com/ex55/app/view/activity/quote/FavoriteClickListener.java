/*
 * Starts the favorite toggle for a search row: a click first checks the login token, and
 * SsoLoginCallback then either calls confirmDelete or addFavorite from the checkbox state, or
 * opens login on error.
 */
package com.ex55.app.view.activity.quote;

import android.view.View;

import com.ex55.app.model.net.TradeBizApi;

class FavoriteClickListener implements View.OnClickListener {
    final MarketsSearchActivity.MarketsSearchAdapter adapter;
    final MarketsSearchActivity.MarketsSearchAdapter.MarketHolder holder;
    final int position;
    FavoriteClickListener(MarketsSearchActivity.MarketsSearchAdapter adapter, MarketsSearchActivity.MarketsSearchAdapter.MarketHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        TradeBizApi.getInstance().checkSSOToken(adapter.activity.getContext(), new SsoLoginCallback(this));
    }
}
