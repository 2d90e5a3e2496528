/*
 * Finishes removing a search-history pair from favorites, as the second step started by
 * DeleteFavoriteCallback2. A non-null result marks the entry at the saved position as not a
 * favorite, unchecks the row's box and redraws both lists before showing a success notice. An
 * error shows the message text.
 */
package com.ex55.app.view.activity.quote;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.FavoritesMarketsResult;
import com.ex55.app.util.HudManager;

class FavoritesRemoveResultCallback implements ResultCallback<FavoritesMarketsResult> {
    final DeleteFavoriteCallback2 parent;

    FavoritesRemoveResultCallback(DeleteFavoriteCallback2 parent) {
        this.parent = parent;
    }

    @Override
    public void success(FavoritesMarketsResult data) {
        if (data != null) {
            // The saved position must still match the same entry in historyResults when this
            // response arrives.
            parent.adapter.activity.historyResults.get(parent.position).setFavorites(false);
            parent.holder.cbFavoritesEdit.setChecked(false);
            parent.adapter.activity.searchResultAdapter.notifyDataSetChanged();
            parent.adapter.activity.historyAdapter.notifyDataSetChanged();
            // The notice comes after the list updates, so a failure here, which is only printed,
            // leaves those updates done.
            try {
                HudManager.getInstance().showSuccess(parent.adapter.activity.getContext(), parent.adapter.activity.getStringById(R.string.MarketsMessageRemovedSuccess));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void error(Object code, Object msg) {
        HudManager.getInstance().showError(parent.adapter.activity.getContext(), String.valueOf(msg));
    }
}
