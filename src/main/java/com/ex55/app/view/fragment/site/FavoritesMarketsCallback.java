/*
 * Second step of the favorites load: receives the user's saved favorite pairs from TradeBizApi. If
 * there are any, it asks LocalSp for the full market list with a FavoritesFilterCallback that
 * matches the two; if there are none, it empties the list and switches the page to its no-data
 * view.
 */
package com.ex55.app.view.fragment.site;

import android.view.View;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.FavoritesMarketsResult;
import com.ex55.app.model.info.LocalSp;

import java.util.List;

/**
 * 功能描述: 收藏页市场列表callback
 */
class FavoritesMarketsCallback implements ResultCallback<List<FavoritesMarketsResult>> {
    final FavoritesTokenCallback outer;

    FavoritesMarketsCallback(FavoritesTokenCallback outer) { this.outer = outer; }

    @Override
    public void success(List<FavoritesMarketsResult> result) {
        // A null list and an empty list both count as no favorites.
        if (result != null && result.size() > 0) {
            List favoritePairs = result;
            LocalSp.getInstance(outer.fragment.context).getMarketsList(new FavoritesFilterCallback(this, favoritePairs));
        } else {
            // favorites may still be null before any load, and showFavorites then receives null.
            if (outer.fragment.favorites != null) {
                outer.fragment.favorites.clear();
            }
            outer.fragment.showFavorites(outer.fragment.favorites);
            // Hides the title and the list and shows the no-data view, the same as
            // FavoritesTokenCallback does for an empty token.
            outer.fragment.flFavoritesTitle.setVisibility(View.GONE);
            outer.fragment.llNoDataViewFavorites.setVisibility(View.VISIBLE);
            outer.fragment.recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Failure does nothing, and the page keeps its previous state.
     */
    @Override
    public void error(Object object, Object message) {
    }
}
