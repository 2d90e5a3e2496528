/*
 * Result callback that hands a non-null symbol list to MarketsSelectListFragment.updateSymbols. A
 * null list and any error are ignored, so the fragment keeps what it already shows.
 */
package com.ex55.app.view.fragment.markets;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.SymbolInfoListResult;

import java.util.List;

class MarketsSelectDataCallback implements ResultCallback<List<SymbolInfoListResult>> {
    final MarketsSelectListFragment fragment;

    MarketsSelectDataCallback(MarketsSelectListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(List<SymbolInfoListResult> symbolInfoListResultList) {
        if (symbolInfoListResultList != null) {
            fragment.updateSymbols(symbolInfoListResultList);
        }
    }

    @Override
    public void error(Object o, Object obj) {

    }
}
