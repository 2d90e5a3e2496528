/*
 * Chains two requests to remove a search-history pair from favorites. Once the first request
 * succeeds, its result string is ignored and deleteFavoritesMarkets is sent with list.
 * FavoritesRemoveResultCallback later reads this object's adapter, position and holder to update
 * the row. A failure of the first request does nothing.
 */
package com.ex55.app.view.activity.quote;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.view.activity.quote.MarketsSearchActivity.MarketsSearchHistoryAdapter;
import com.ex55.app.view.activity.quote.MarketsSearchActivity.MarketsSearchHistoryAdapter.MarketHolder;

import java.util.List;

class DeleteFavoriteCallback2 implements ResultCallback<String> {
    final MarketsSearchHistoryAdapter adapter;
    final List list;
    final int position;
    final MarketHolder holder;

    DeleteFavoriteCallback2(MarketsSearchHistoryAdapter adapter, List list, int position, MarketHolder holder) {
        this.adapter = adapter;
        this.list = list;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void success(String ret) {
        TradeBizApi.getInstance().deleteFavoritesMarkets(adapter.activity.getContext(), list, new FavoritesRemoveResultCallback(this));
    }

    @Override
    public void error(Object code, Object msg) {

    }
}
