/*
 * Opens the market detail screen for the favorite at the captured position, passing its base and
 * quote assets. Both are read at click time, so the position must still be valid in favorites.
 */
package com.ex55.app.view.fragment.site;

import android.view.View;

import com.ex55.app.view.activity.quote.MarketInfoActivity;

class MarketItemClickListener implements View.OnClickListener {
    final FavoritesMarketsFragment.MarketsAdapter adapter;
    final int position;

    MarketItemClickListener(FavoritesMarketsFragment.MarketsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        MarketInfoActivity.start(adapter.fragment.context,
                adapter.fragment.favorites.get(position).getBaseAsset(),
                adapter.fragment.favorites.get(position).getQuoteAsset());
    }
}
