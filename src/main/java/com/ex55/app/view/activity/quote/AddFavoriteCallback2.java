/*
 * Reacts to the result of adding a search-history pair to favorites. A non-null result shows a
 * success notice, flags the history entry at position as a favorite, checks the row's favorite box
 * and redraws both the search result list and the history list. An error shows the failed text
 * with the message appended.
 */
package com.ex55.app.view.activity.quote;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.FavoritesMarketsResult;
import com.ex55.app.util.HudManager;
import com.ex55.app.view.activity.quote.MarketsSearchActivity.MarketsSearchHistoryAdapter;
import com.ex55.app.view.activity.quote.MarketsSearchActivity.MarketsSearchHistoryAdapter.MarketHolder;

import java.util.List;

class AddFavoriteCallback2 implements ResultCallback<List<FavoritesMarketsResult>> {
    final MarketsSearchHistoryAdapter adapter;
    /**
     * Index into the activity's historyResults. It must still point at the same entry when the
     * response arrives, or the wrong entry is flagged or get throws IndexOutOfBoundsException.
     */
    final int position;
    final MarketHolder holder;

    AddFavoriteCallback2(MarketsSearchHistoryAdapter adapter, int position, MarketHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void success(List<FavoritesMarketsResult> data) {
        // A null result is treated as no change, so nothing is shown and no state is touched.
        if (data != null) {
            HudManager.getInstance().showSuccess(adapter.activity.getContext(), adapter.activity.getStringById(R.string.MarketsMessageAddedSuccess));
            adapter.activity.historyResults.get(position).setFavorites(true);
            holder.cbFavoritesEdit.setChecked(true);
            adapter.activity.searchResultAdapter.notifyDataSetChanged();
            adapter.activity.historyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void error(Object code, Object msg) {
        HudManager.getInstance().showSuccess(adapter.activity.getContext(), adapter.activity.getStringById(R.string.Failed) + ":" + msg);
    }
}
