/*
 * Runs after the login token check for removing a favorite. On success it sends the delete request
 * for list and hands itself to RemoveFavoriteCallback, which reads its adapter, position and
 * holder to update the row.
 */
package com.ex55.app.view.activity.quote;

import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.c.callback.ResultCallback;

import java.util.List;

class DeleteFavoriteCallback implements ResultCallback<String> {
    final MarketsSearchActivity.MarketsSearchAdapter adapter;
    final List list;
    final int position;
    final MarketsSearchActivity.MarketsSearchAdapter.MarketHolder holder;
    DeleteFavoriteCallback(MarketsSearchActivity.MarketsSearchAdapter adapter, List list, int position, MarketsSearchActivity.MarketsSearchAdapter.MarketHolder holder) {
        this.adapter = adapter;
        this.list = list;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void success(String accessToken) {
        TradeBizApi.getInstance().deleteFavoritesMarkets(adapter.activity.getContext(), list, new RemoveFavoriteCallback(this));
    }

    /**
     * Failures are dropped, so the row and checkbox stay as they were.
     */
    @Override
    public void error(Object id, Object data) {
    }
}
