/*
 * Applies a successful favorites delete to the edit screen, reached through the parent chain. It
 * resets the delete button to its disabled look, unchecks select-all, removes every selected row
 * from both the adapter items and the activity's favorites, and then shows a success HUD. A null
 * result changes nothing, and an error shows errMsg as text.
 */
package com.ex55.app.view.activity.quote;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.FavoritesMarketsResult;
import com.ex55.app.util.HudManager;

class FavoritesDeleteCallback implements ResultCallback<FavoritesMarketsResult> {

    final DeleteFavoritesCallback parent;

    FavoritesDeleteCallback(DeleteFavoritesCallback parent) {
        this.parent = parent;
    }

    @Override
    public void success(FavoritesMarketsResult favoritesMarketsResult) {
        if (favoritesMarketsResult != null) {
            parent.parent.activity.llFavoriteDelete.setClickable(false);
            parent.parent.activity.ivFavoriteDelete.setBackground(parent.parent.activity.getDrawableById(R.mipmap.delete_disabled));
            parent.parent.activity.tvFavoriteDelete.setTextColor(parent.parent.activity.getColorById(R.color.main_footer_text));
            parent.parent.activity.tvFavoriteDelete.setText(parent.parent.activity.getStringById(R.string.MarketsEditDelete));
            parent.parent.activity.cbFavoritesEditAll.setChecked(false);

            // The loop walks backwards so removing index i never shifts the indexes still to
            // visit. Selection is read from favorites but removed from the adapter items too, so
            // the two lists must line up index by index.
            for (int i = parent.parent.activity.favorites.size() - 1; i >= 0; i--) {
                if (parent.parent.activity.favorites.get(i).isSelect()) {
                    parent.parent.activity.adapter.getItems().remove(i);
                    parent.parent.activity.adapter.notifyItemRemoved(i);
                    // Rebinds the rows from i onwards so the positions they show stay current
                    // after the removal.
                    parent.parent.activity.adapter.notifyItemRangeChanged(i, parent.parent.activity.adapter.getItems().size());
                    parent.parent.activity.favorites.remove(i);
                }
            }

            // A failure to show the HUD is only printed and does not undo the list changes above.
            try {
                HudManager.getInstance().showSuccess(parent.parent.activity.getContext(), parent.parent.activity.getStringById(R.string.MarketsMessageRemovedSuccess));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void error(Object errCode, Object errMsg) {
        HudManager.getInstance().showError(parent.parent.activity.getContext(), String.valueOf(errMsg));
    }
}
