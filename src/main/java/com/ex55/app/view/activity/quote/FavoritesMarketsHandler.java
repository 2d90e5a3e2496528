/*
 * Marks the search history entries that are favorites once the stored favorites list arrives from
 * SymbolSearchCallback's request. It then hands the history adapter a new list built by
 * CollectionUtil.distinctCopy from historyResults.
 */
package com.ex55.app.view.activity.quote;

import com.ex55.app.model.entity.res.FavoritesMarketsResult;
import com.ex55.app.model.entity.res.MarketsSearchResult;
import com.ex55.app.util.CollectionUtil;
import com.ex55.app.util.TradingPairFormatter;
import com.ex55.app.c.callback.ResultCallback;

import java.util.List;

class FavoritesMarketsHandler implements ResultCallback<List<FavoritesMarketsResult>> {
    final SymbolSearchCallback owner;
    FavoritesMarketsHandler(SymbolSearchCallback symbolSearchCallback) {
        owner = symbolSearchCallback;
    }

    @Override
    public void success(List<FavoritesMarketsResult> data) {
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                // Pairs go through the same TradingPairFormatter.formatPair used for the history
                // symbols, so equal markets compare equal as strings; names already in symbolNames
                // stay and also match.
                owner.activity.symbolNames.add(TradingPairFormatter.formatPair(data.get(i).getPair()));
            }

            for (int i = 0; i < owner.activity.historyResults.size(); i++) {
                MarketsSearchResult historyMarket = owner.activity.historyResults.get(i);
                for (int j = 0; j < owner.activity.symbolNames.size(); j++) {
                    if (historyMarket.getSymbol().equals(owner.activity.symbolNames.get(j))) {
                        owner.activity.historyResults.get(i).setFavorites(true);
                    }
                }
            }
            // The adapter only gets items when data is non-null; a null reply leaves the history
            // list unset here.
            owner.activity.historyAdapter.setItems(CollectionUtil.distinctCopy(owner.activity.historyResults));

        }
    }

    @Override
    public void error(Object id, Object data) {
    }
}
