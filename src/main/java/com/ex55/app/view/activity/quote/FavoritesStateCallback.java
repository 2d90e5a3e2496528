/*
 * Sets the detail screen's favorite state from the user's favorites list. chartReady becomes true
 * when any entry's pair equals base plus quote, such as "BTCUSDT", and the favorite icon is drawn
 * checked or unchecked to match. A null list or an error changes nothing.
 */
package com.ex55.app.view.activity.quote;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.FavoritesMarketsResult;

import java.util.List;

class FavoritesStateCallback implements ResultCallback<List<FavoritesMarketsResult>> {
    final MarketInfoActivity activity;

    FavoritesStateCallback(MarketInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(List<FavoritesMarketsResult> list) {
        if (list != null) {
            // The loop only ever sets the flag to true and never clears it, so a value that is
            // already true stays true.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getPair().equals(activity.baseSymbol + activity.quoteSymbol)) {
                    activity.chartReady = true;
                }
            }
            if (activity.chartReady) {
                activity.ivMarketsFavorites.setBackground(activity.getDrawableById(R.mipmap.markets_collection_check));
            } else {
                activity.ivMarketsFavorites.setBackground(activity.getDrawableById(R.mipmap.markets_collection_uncheck));
            }
        }
    }

    @Override
    public void error(Object code, Object msg) {

    }
}
