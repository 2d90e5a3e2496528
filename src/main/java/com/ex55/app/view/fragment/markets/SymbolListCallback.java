/*
 * Receives the symbol info list for a MarketsSelectListFragment, stores it on the fragment along
 * with the current sort type from its sort view, and refreshes the adapter if one exists.
 */
package com.ex55.app.view.fragment.markets;

import com.ex55.app.model.entity.res.SymbolInfoListResult;
import com.ex55.app.c.callback.ResultCallback;

import java.util.List;

class SymbolListCallback implements ResultCallback<List<SymbolInfoListResult>> {

    final MarketsSelectListFragment fragment;

    SymbolListCallback(MarketsSelectListFragment marketsSelectListFragment) {
        this.fragment = marketsSelectListFragment;
    }

    @Override
    public void success(List<SymbolInfoListResult> data) {
        // A null result leaves the fragment's existing list and sort type unchanged.
        if (data != null) {
            fragment.symbols = data;
            fragment.sortType = fragment.sortView.getSortType();

            if (fragment.adapter != null) {
                fragment.adapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void error(Object identify, Object error) {

    }
}
