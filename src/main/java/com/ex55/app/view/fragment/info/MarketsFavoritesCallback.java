/*
 * Receives the outcome of a favorites-market list request for the markets fragment. Both the
 * success and error bodies are empty, so neither result changes the fragment.
 */
package com.ex55.app.view.fragment.info;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.FavoritesMarketsResult;

import java.util.List;

class MarketsFavoritesCallback implements ResultCallback<List<FavoritesMarketsResult>> {
    final MarketsFragment fragment;

    MarketsFavoritesCallback(MarketsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(List<FavoritesMarketsResult> result) {

    }

    @Override
    public void error(Object code, Object result) {

    }
}
