/*
 * Builds the quote-asset tabs of the market selection screen from the symbol list. It stores the
 * list, collects each symbol's quote asset, removes duplicates and sorts them. It then puts the
 * localized optional entry first and adds a new CoinTabView with these titles to the tab
 * container. Errors are ignored.
 */
package com.ex55.app.view.activity.quote;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.SymbolInfoListResult;
import com.ex55.app.util.CollectionUtil;
import com.ex55.app.view.widget.CoinTabView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class CoinListCallback implements ResultCallback<List<SymbolInfoListResult>> {
    final MarketSelectActivity activity;

    CoinListCallback(MarketSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(List<SymbolInfoListResult> symbolInfos) {
        if (symbolInfos != null) {
            activity.symbolInfos = symbolInfos;
            activity.titles = new ArrayList();
            for (int i = 0; i < symbolInfos.size(); i++) {
                activity.titles.add(symbolInfos.get(i).getQuoteAsset());
            }
            CollectionUtil.distinctInPlace(activity.titles);
            Collections.sort(activity.titles);
            // Sorting comes before this insert so the optional entry stays first whatever its
            // spelling. For example, quote assets USDT, BTC, USDT, ETH become BTC, ETH, USDT, then
            // the optional entry goes in at index 0. An empty list leaves only that entry.
            activity.titles.add(0, activity.getStringById(R.string.ExchangeOptional));
            activity.tabView = new CoinTabView(activity.getContext(), activity.titles);
            activity.tabView.setTabFocusState(1);
            activity.flMarketsTabView.addView(activity.tabView);
        }
    }

    @Override
    public void error(Object code, Object msg) {

    }
}
