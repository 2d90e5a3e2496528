/*
 * Keeps a row's selection in step with its checkbox and refreshes the delete button to match. The
 * checked state is written at the holder's layout position into both the adapter items and the
 * activity's favorites. The adapter items are then counted to set the button label and its enabled
 * look.
 */
package com.ex55.app.view.activity.quote;

import android.annotation.SuppressLint;
import android.widget.CompoundButton;

import com.ex55.app.R;

class MarketCheckedListener implements CompoundButton.OnCheckedChangeListener{

    final MarketsFavoritesEditActivity.MarketsEditAdapter adapter;
    final MarketsFavoritesEditActivity.MarketsEditAdapter.MarketHolder holder;

    MarketCheckedListener(MarketsFavoritesEditActivity.MarketsEditAdapter adapter, MarketsFavoritesEditActivity.MarketsEditAdapter.MarketHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Both lists are indexed by the same layout position, so they must hold the same
            // entries in the same order or the wrong favorite gets marked.
            adapter.items.get(holder.getLayoutPosition()).setSelect(true);
            adapter.activity.favorites.get(holder.getLayoutPosition()).setSelect(true);
        } else {
            adapter.items.get(holder.getLayoutPosition()).setSelect(false);
            adapter.activity.favorites.get(holder.getLayoutPosition()).setSelect(false);
        }
        boolean isSelect = false;
        int select = 0;
        // The count comes from adapter.items only, and isSelect is true exactly when select is
        // greater than zero.
        for (int i = 0; i < adapter.items.size(); i++) {
            if (adapter.items.get(i).isSelect() == true) {
                isSelect = true;
                select++;
            }
        }
        // With 3 rows selected, the label reads the delete string followed by "(3)"; with none
        // selected, it is the bare string.
        if (select != 0) {
            adapter.activity.tvFavoriteDelete.setText(adapter.activity.getStringById(R.string.MarketsEditDelete) + "(" + select + ")");
        } else {
            adapter.activity.tvFavoriteDelete.setText(adapter.activity.getStringById(R.string.MarketsEditDelete));
        }
        // Enabled means clickable with the selected icon and blue text. Disabled uses the same
        // look that FavoritesDeleteCallback restores after a delete.
        if (isSelect == true) {
            adapter.activity.llFavoriteDelete.setClickable(true);
            adapter.activity.ivFavoriteDelete.setBackground(adapter.activity.getDrawableById(R.mipmap.delete_select));
            adapter.activity.tvFavoriteDelete.setTextColor(adapter.activity.getColorById(R.color.main_new_blue));
        } else {
            adapter.activity.llFavoriteDelete.setClickable(false);
            adapter.activity.ivFavoriteDelete.setBackground(adapter.activity.getDrawableById(R.mipmap.delete_disabled));
            adapter.activity.tvFavoriteDelete.setTextColor(adapter.activity.getColorById(R.color.main_footer_text));
        }
    }
}
