/*
 * Handles the reply to adding a market to favorites from the search list. A non-null reply shows a
 * success message, flags the stored search result, ticks the row's checkbox and refreshes both
 * list adapters. An error shows the Failed text joined to the error data.
 */
package com.ex55.app.view.activity.quote;

import com.ex55.app.R;
import com.ex55.app.model.entity.res.FavoritesMarketsResult;
import com.ex55.app.model.entity.res.MarketsSearchResult;
import com.ex55.app.util.HudManager;
import com.ex55.app.c.callback.ResultCallback;

import java.util.List;

class AddFavoriteCallback implements ResultCallback<List<FavoritesMarketsResult>> {
    final MarketsSearchActivity.MarketsSearchAdapter adapter;
    final int position;
    final MarketsSearchActivity.MarketsSearchAdapter.MarketHolder holder;
    AddFavoriteCallback(MarketsSearchActivity.MarketsSearchAdapter adapter, int position, MarketsSearchActivity.MarketsSearchAdapter.MarketHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void success(List<FavoritesMarketsResult> data) {
        // A null list counts as no change: no message is shown and the checkbox keeps its old
        // state.
        if (data != null) {
            String message = adapter.activity.getStringById(R.string.MarketsMessageAddedSuccess);
            HudManager.getInstance().showSuccess(adapter.activity.getContext(), message);
            // position is the index captured when the row was bound, so it must still match
            // searchResults.
            adapter.activity.searchResults.get(position).setFavorites(true);
            holder.cbFavoritesEdit.setChecked(true);
            adapter.activity.searchResultAdapter.notifyDataSetChanged();
            adapter.activity.historyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void error(Object id, Object data) {
        HudManager.getInstance().showSuccess(adapter.activity.getContext(), adapter.activity.getStringById(R.string.Failed) + ":" + data);
    }
}
