/*
 * Turns the search history reply into fresh history entries with formatted symbols, all marked as
 * not favorite. It then loads the stored favorites list with FavoritesMarketsHandler, which flags
 * the favorites and fills the history adapter.
 */
package com.ex55.app.view.activity.quote;

import com.ex55.app.model.entity.res.MarketsSearchResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.util.TradingPairFormatter;
import com.ex55.app.c.callback.ResultCallback;

import java.util.List;

class SymbolSearchCallback implements ResultCallback<List<MarketsSearchResult>> {
    final MarketsSearchActivity activity;
    SymbolSearchCallback(MarketsSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(List<MarketsSearchResult> data) {
        // A null reply returns early, so no favorites lookup runs and the history adapter gets no
        // items from this call.
        if (data == null) {
            return;
        }

        for (int i = 0; i < data.size(); i++) {
            MarketsSearchResult historyResult = new MarketsSearchResult();
            historyResult.setSymbol(TradingPairFormatter.formatPair(data.get(i).getSymbol()));
            historyResult.setFavorites(false);
            activity.historyResults.add(historyResult);
        }



        LocalSp.getInstance(activity.getContext()).getFavoritesMarketsList(new FavoritesMarketsHandler(this));
    }

    @Override
    public void error(Object id, Object data) {
    }
}
