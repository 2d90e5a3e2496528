/*
 * Toggles select-all on the favorites edit screen, using the checkbox's selected state as the
 * flag. Each branch flips that flag and sets the delete button's clickability, icon, colour and
 * label. It also marks every non-null favorite as selected or not. The adapter is then given the
 * favorites list so the rows show the new marks.
 */
package com.ex55.app.view.activity.quote;

import android.annotation.SuppressLint;
import android.view.View;

import com.ex55.app.R;

class SelectAllClickListener implements View.OnClickListener {

    final MarketsFavoritesEditActivity activity;

    SelectAllClickListener(MarketsFavoritesEditActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {
        // The view's selected state, toggled here, is a separate property from its checked state.
        if (activity.cbFavoritesEditAll.isSelected()) {
            activity.cbFavoritesEditAll.setSelected(false);
            activity.llFavoriteDelete.setClickable(false);
            activity.ivFavoriteDelete.setBackground(activity.getDrawableById(R.mipmap.delete_disabled));
            activity.tvFavoriteDelete.setTextColor(activity.getColorById(R.color.main_footer_text));
            for (int i = 0; i < activity.favorites.size(); i++) {
                if (activity.favorites.get(i) != null) {
                    activity.favorites.get(i).setSelect(false);
                }
            }
            activity.tvFavoriteDelete.setText(activity.getStringById(R.string.MarketsEditDelete));
        } else {
            activity.cbFavoritesEditAll.setSelected(true);
            activity.llFavoriteDelete.setClickable(true);
            activity.ivFavoriteDelete.setBackground(activity.getDrawableById(R.mipmap.delete_select));
            activity.tvFavoriteDelete.setTextColor(activity.getColorById(R.color.main_new_blue));
            for (int i = 0; i < activity.favorites.size(); i++) {
                if (activity.favorites.get(i) != null) {
                    activity.favorites.get(i).setSelect(true);
                }
            }
            // The count is the full list size, null entries included. With 5 favorites, the label
            // reads the delete string plus "(5)".
            activity.tvFavoriteDelete.setText(activity.getStringById(R.string.MarketsEditDelete) + "(" + activity.favorites.size() + ")");
        }
        // Only favorites is changed in the loops above, and the adapter is refreshed from it here.
        activity.adapter.setItems(activity.favorites);
    }
}
