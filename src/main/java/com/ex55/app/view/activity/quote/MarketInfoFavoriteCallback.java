/*
 * Handles the reply to adding the shown market to favorites on the market info screen. A non-null
 * list sets chartReady, shows the added message and swaps the favorites icon to the checked image,
 * while an error shows the Failed text and the error data.
 */
package com.ex55.app.view.activity.quote;

import com.ex55.app.R;
import com.ex55.app.model.entity.res.FavoritesMarketsResult;
import com.ex55.app.util.HudManager;
import com.ex55.app.c.callback.ResultCallback;

import java.util.List;

class MarketInfoFavoriteCallback implements ResultCallback<List<FavoritesMarketsResult>> {
    final MarketInfoActivity activity;
    MarketInfoFavoriteCallback(MarketInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(List<FavoritesMarketsResult> data) {
        // A null list changes nothing, so the icon keeps its current image.
        if (data != null) {
            activity.chartReady = true;
            String message = activity.getStringById(R.string.MarketsMessageAddedSuccess);
            HudManager.getInstance().showSuccess(activity.getContext(), message);
            activity.ivMarketsFavorites.setBackground(activity.getDrawableById(R.mipmap.markets_collection_check));
        }
    }

    @Override
    public void error(Object id, Object data) {
        HudManager.getInstance().showSuccess(activity.getContext(), activity.getStringById(R.string.Failed) + ":" + data);
    }
}
