/*
 * First step of the favorites load. A non-empty token leads to fetching the saved favorite pairs
 * with a FavoritesMarketsCallback chained to this object. An empty or null token clears the list
 * and shows the no-data view.
 */
package com.ex55.app.view.fragment.site;

import android.text.TextUtils;
import android.view.View;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.net.TradeBizApi;

/**
 * 功能描述: favorites token callback
 */
class FavoritesTokenCallback implements ResultCallback<String> {
    final FavoritesMarketsFragment fragment;

    FavoritesTokenCallback(FavoritesMarketsFragment fragment) { this.fragment = fragment; }

    @Override
    public void success(String token) {
        // TextUtils.isEmpty treats null and the empty string alike.
        if (!TextUtils.isEmpty(token)) {
            TradeBizApi.getInstance().getFavoritesMarkets(fragment.context, new FavoritesMarketsCallback(this));
        } else {
            // favorites may be null before any load, so it is only cleared when it exists.
            if (fragment.favorites != null) {
                fragment.favorites.clear();
            }
            fragment.showFavorites(fragment.favorites);
            fragment.flFavoritesTitle.setVisibility(View.GONE);
            fragment.llNoDataViewFavorites.setVisibility(View.VISIBLE);
            fragment.recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * On failure the list is cleared and redrawn, but the visibility of the title, the no-data
     * view and the list stays as it was.
     */
    @Override
    public void error(Object object, Object message) {
        if (fragment.favorites != null) {
            fragment.favorites.clear();
        }
        fragment.showFavorites(fragment.favorites);
    }
}
