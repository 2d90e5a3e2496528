/*
 * Passes a refreshed markets list to MarketsListInfoFragment.updateList. A null result or any
 * error leaves the current list unchanged.
 */
package com.ex55.app.view.fragment.markets;

import com.ex55.app.model.entity.res.SymbolInfoListResult;
import com.ex55.app.c.callback.ResultCallback;

import java.util.List;

 class MarketsListRefreshCallback implements ResultCallback<List<SymbolInfoListResult>> {
    final MarketsListInfoFragment fragment;

    MarketsListRefreshCallback( MarketsListInfoFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void success(List<SymbolInfoListResult> result) {
        // Unlike MarketsListCallback, this neither reads the sort type nor touches the adapter
        // directly.
        if (result != null) {
            this.fragment.updateList(result);
        }
    }

    @Override
    public void error(Object result, Object message) {
    }
}
