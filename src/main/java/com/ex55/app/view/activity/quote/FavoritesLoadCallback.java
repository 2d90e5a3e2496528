/*
 * Fills the favorites edit screen from the loaded list. The activity's favorites field is replaced
 * by the returned list, which is then handed to the adapter. A null list leaves both unchanged,
 * and the HUD is dismissed on success and on error alike.
 */
package com.ex55.app.view.activity.quote;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.FavoritesMarketsResult;
import com.ex55.app.util.HudManager;

import java.util.List;

class FavoritesLoadCallback implements ResultCallback<List<FavoritesMarketsResult>> {

    final MarketsFavoritesEditActivity activity;

    FavoritesLoadCallback(MarketsFavoritesEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(List<FavoritesMarketsResult> data) {
        if (data != null) {
            activity.favorites = data;
            activity.adapter.setItems(activity.favorites);
        }
        HudManager.getInstance().dismiss();
    }

    @Override
    public void error(Object errCode, Object errMsg) {
        HudManager.getInstance().dismiss();
    }
}
