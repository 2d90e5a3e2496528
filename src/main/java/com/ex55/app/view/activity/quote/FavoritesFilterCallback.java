/*
 * Marks which entries of the activity's full market list are favorites. The stored favorite pairs
 * are formatted into symbolNames, then every allMarkets entry whose symbol equals one of those
 * names gets its favorites flag set.
 */
package com.ex55.app.view.activity.quote;

import com.ex55.app.model.entity.res.FavoritesMarketsResult;
import com.ex55.app.model.entity.res.MarketsSearchResult;
import com.ex55.app.util.TradingPairFormatter;
import com.ex55.app.c.callback.ResultCallback;

import java.util.List;

class FavoritesFilterCallback implements ResultCallback<List<FavoritesMarketsResult>> {
    final SymbolInfoCallback owner;
    FavoritesFilterCallback(SymbolInfoCallback symbolInfoCallback) {
        owner = symbolInfoCallback;
    }

    @Override
    public void success(List<FavoritesMarketsResult> data) {
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                // Names are appended, so any already in symbolNames from an earlier call still
                // take part in the match below.
                owner.activity.symbolNames.add(TradingPairFormatter.formatPair(data.get(i).getPair()));
            }

            // The nested scan costs markets times names comparisons; it only sets flags and
            // notifies no adapter.
            for (int i = 0; i < owner.activity.allMarkets.size(); i++) {
                MarketsSearchResult historyMarket = owner.activity.allMarkets.get(i);
                for (int j = 0; j < owner.activity.symbolNames.size(); j++) {
                    if (historyMarket.getSymbol().equals(owner.activity.symbolNames.get(j))) {
                        owner.activity.allMarkets.get(i).setFavorites(true);
                    }
                }
            }
        }
    }

    @Override
    public void error(Object id, Object data) {
    }
}
