/*
 * Handles the result of removing the shown pair from favorites on the detail screen. A non-null
 * result clears chartReady, so the next tap on the favorite button adds the pair again. It also
 * switches the icon to unchecked and shows a success notice. An error shows the message text.
 */
package com.ex55.app.view.activity.quote;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.FavoritesMarketsResult;
import com.ex55.app.util.HudManager;

class FavoritesRemoveCallback implements ResultCallback<FavoritesMarketsResult> {
    final MarketInfoActivity activity;

    FavoritesRemoveCallback(MarketInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(FavoritesMarketsResult data) {
        if (data != null) {
            activity.chartReady=false;
            activity.ivMarketsFavorites.setBackground(activity.getDrawableById(R.mipmap.markets_collection_uncheck));
            // A failure while showing the notice is only printed, so the state and icon change
            // above stay in place.
            try {
                HudManager.getInstance().showSuccess(activity.getContext(), activity.getStringById(R.string.MarketsMessageRemovedSuccess));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void error(Object code, Object msg) {
        // String.valueOf turns a null message into the text "null" instead of throwing.
        HudManager.getInstance().showError(activity.getContext(), String.valueOf(msg));
    }
}
