/*
 * Fills the activity's full market list from the symbol info reply, with every entry starting as
 * not a favorite. It then asks for the stored favorites list with FavoritesFilterCallback, which
 * sets the favorite flags afterwards.
 */
package com.ex55.app.view.activity.quote;

import com.ex55.app.model.entity.res.MarketsSearchResult;
import com.ex55.app.model.entity.res.SymbolInfoListResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.util.TradingPairFormatter;
import com.ex55.app.c.callback.ResultCallback;

import java.util.List;

class SymbolInfoCallback implements ResultCallback<List<SymbolInfoListResult>> {
    final MarketsSearchActivity activity;
    SymbolInfoCallback(MarketsSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(List<SymbolInfoListResult> symbolInfoListResults) {
        // Entries are appended, so allMarkets keeps what was added before; the favorites lookup
        // runs only after every entry is in place.
        for (int i = 0; i < symbolInfoListResults.size(); i++) {
            MarketsSearchResult historyResult = new MarketsSearchResult();
            historyResult.setSymbol(TradingPairFormatter.formatPair(symbolInfoListResults.get(i).getSymbol()));
            historyResult.setFavorites(false);
            activity.allMarkets.add(historyResult);
        }


        LocalSp.getInstance(activity.getContext()).getFavoritesMarketsList(new FavoritesFilterCallback(this));
    }

    @Override
    public void error(Object id, Object data) {
    }
}
