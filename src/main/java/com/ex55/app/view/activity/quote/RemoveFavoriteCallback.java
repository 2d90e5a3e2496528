/*
 * Finishes removing a favorite from a search row once the delete request replies. A non-null reply
 * clears the stored result's favorites flag, unticks the checkbox, refreshes both adapters and
 * shows the removed message. An error shows the error data through the HUD.
 */
package com.ex55.app.view.activity.quote;

import com.ex55.app.R;
import com.ex55.app.model.entity.res.FavoritesMarketsResult;
import com.ex55.app.model.entity.res.MarketsSearchResult;
import com.ex55.app.util.HudManager;
import com.ex55.app.c.callback.ResultCallback;

class RemoveFavoriteCallback implements ResultCallback<FavoritesMarketsResult> {
    final DeleteFavoriteCallback owner;
    RemoveFavoriteCallback(DeleteFavoriteCallback deleteFavoriteCallback) {
        owner = deleteFavoriteCallback;
    }

    @Override
    public void success(FavoritesMarketsResult data) {
        if (data != null) {
            owner.adapter.activity.searchResults.get(owner.position).setFavorites(false);
            owner.holder.cbFavoritesEdit.setChecked(false);
            owner.adapter.activity.searchResultAdapter.notifyDataSetChanged();
            owner.adapter.activity.historyAdapter.notifyDataSetChanged();
            // The message is shown after the row is updated, and any exception from it is printed
            // rather than thrown out of success.
            try {
                String message = owner.adapter.activity.getStringById(R.string.MarketsMessageRemovedSuccess);
                HudManager.getInstance().showSuccess(owner.adapter.activity.getContext(), message);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void error(Object id, Object data) {
        // String.valueOf turns null data into the text null rather than failing.
        HudManager.getInstance().showError(owner.adapter.activity.getContext(), String.valueOf(data));
    }
}
