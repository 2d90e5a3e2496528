/*
 * Receives a symbol list for MarketsFavoritesSelectListFragment. A non-null list is stored in the
 * fragment, the current sort type is copied from the fragment's sort header view, and the adapter
 * is asked to redraw. A null result or an error changes nothing.
 */
package com.ex55.app.view.fragment.markets;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.SymbolInfoListResult;

import java.util.List;

class FavoritesSelectCallback implements ResultCallback<List<SymbolInfoListResult>> {
    final MarketsFavoritesSelectListFragment fragment;

    FavoritesSelectCallback(MarketsFavoritesSelectListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(List<SymbolInfoListResult> result) {
        if (result != null) {
            fragment.symbols = result;
            fragment.sortType = fragment.sortTopView.getSortType();
            // When no adapter is set this step is skipped, but the stored list and sort type are
            // still updated.
            if (fragment.adapter != null)
                fragment.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void error(Object responseStatus, Object error) { }
}
