/*
 * Stores a freshly loaded markets list on MarketsListInfoFragment, reads the sort type currently
 * chosen in its sortView and refreshes the adapter if one exists. Null results and errors are
 * ignored.
 */
package com.ex55.app.view.fragment.markets;

import com.ex55.app.model.entity.res.SymbolInfoListResult;
import com.ex55.app.c.callback.ResultCallback;

import java.util.List;

 class MarketsListCallback implements ResultCallback<List<SymbolInfoListResult>> {

    final MarketsListInfoFragment fragment;

    MarketsListCallback(MarketsListInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(List<SymbolInfoListResult> result) {
        if (result != null) {
            // The list is assigned by reference and is not sorted here.
            this.fragment.symbols = result;
            this.fragment.sortType = this.fragment.sortView.getSortType();

            if (this.fragment.adapter != null) {
                this.fragment.adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void error(Object result, Object message) {
    }


}
