/*
 * Moves the clicked favorite to the top. The item at the holder's layout position is removed from
 * both the adapter items and the activity's favorites and inserted at index 0 of each. A
 * long-press haptic pulse, a full adapter refresh and a scroll to the top follow.
 */
package com.ex55.app.view.activity.quote;

import android.support.v7.widget.RecyclerView;
import android.view.HapticFeedbackConstants;
import android.view.View;

import com.ex55.app.model.entity.res.FavoritesMarketsResult;

class MarketItemClickListener implements View.OnClickListener {

    final MarketsFavoritesEditActivity.MarketsEditAdapter adapter;
    final MarketsFavoritesEditActivity.MarketsEditAdapter.MarketHolder holder;

    MarketItemClickListener(MarketsFavoritesEditActivity.MarketsEditAdapter adapter, MarketsFavoritesEditActivity.MarketsEditAdapter.MarketHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        FavoritesMarketsResult item = adapter.items.get(holder.getLayoutPosition());
        adapter.items.remove(holder.getLayoutPosition());
        adapter.activity.favorites.remove(holder.getLayoutPosition());
        // With rows A, B, C and C clicked, both lists become C, A, B.
        adapter.items.add(0, item);
        adapter.activity.favorites.add(0, item);

        ((RecyclerView.ViewHolder) holder).itemView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);

        // A full refresh is used because every row between 0 and the old position shifts down by
        // one.
        adapter.notifyDataSetChanged();
        adapter.activity.rvEditFavorites.scrollToPosition(0);
    }
}
