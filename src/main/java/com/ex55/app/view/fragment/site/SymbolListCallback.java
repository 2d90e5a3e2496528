/*
 * Handles the market list for FMarketsFragment. It starts snapshot loading for every returned
 * symbol and appends to fragment.symbols the markets whose site types include the fragment's
 * marketType. It then either shows the no-data view or builds one tab per quote asset and
 * refreshes the list. After a non-null response it schedules DMarketsRefreshStopper one second
 * later; on error it stops the refresh spinner at once.
 */
package com.ex55.app.view.fragment.site;

import android.os.Handler;
import android.view.View;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.SymbolInfoListResult;
import com.ex55.app.model.net.CommonNetData;
import com.ex55.app.util.CollectionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 功能描述: market行情列表callback
 */
class SymbolListCallback implements ResultCallback<List<SymbolInfoListResult>> {
    final FMarketsFragment fragment;

    SymbolListCallback(FMarketsFragment fragment) { this.fragment = fragment; }

    @Override
    public void success(List<SymbolInfoListResult> list) {
        if (list != null) {
            // Symbols are collected from the whole list before filtering by marketType, so
            // snapshots load for every market.
            final List<String> symbols = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                symbols.add(list.get(i).getSymbol());
            }
            CommonNetData.getInstance().startSnapLoad(fragment.getContext(), symbols);

            // A market is appended once for each site-type entry equal to marketType, so site
            // types [X, X] with marketType X add it twice; null site-type lists and null entries
            // are skipped.
            for (int i = 0; i < list.size(); i++) {
                List<String> temp = new ArrayList<>();
                if (list.get(i).getSiteType() != null) {
                    temp = list.get(i).getSiteType();
                    if (temp != null) {
                        for (int j = 0; j < temp.size(); j++) {
                            if (temp.get(j) != null) {
                                if (temp.get(j).equals(fragment.marketType)) {
                                    // fragment.symbols is appended to and not reset here, so it
                                    // keeps whatever it held before this response.
                                    fragment.symbols.add(list.get(i));
                                }
                            }
                        }
                    }
                }
            }
            // With no market of this type, the data area is hidden, the no-data view is shown and
            // no tabs are built.
            if (fragment.symbols.size() == 0) {
                fragment.srlHaveData.setVisibility(View.GONE);
                fragment.llNoDataView.setVisibility(View.VISIBLE);
            } else {
                fragment.srlHaveData.setVisibility(View.VISIBLE);
                fragment.llNoDataView.setVisibility(View.GONE);
                //计价币种list
                List<String> quoteAssets = new ArrayList<>();

                // Each kept market adds one quote asset, for example USDT, BTC, USDT; after
                // distinctInPlace and the natural String sort, the tabs go in alphabetical order
                // with BTC before USDT.
                for (int i = 0; i < fragment.symbols.size(); i++) {
                    quoteAssets.add(fragment.symbols.get(i).getQuoteAsset());
                }
                CollectionUtil.distinctInPlace(quoteAssets);
                Collections.sort(quoteAssets);
                fragment.bindListeners();
                fragment.setupTabs(quoteAssets);
                // updateSymbols gets the full response here, whereas MarketsPageChangeListener
                // passes fragment.symbols.
                fragment.updateSymbols(list);
            }
            // Scheduled for both the empty and the non-empty case; a null list skips it.
            new Handler().postDelayed(new DMarketsRefreshStopper(this), 1000L);
        }
    }

    /**
     * On error only the spinner is stopped, and symbols and views are left unchanged.
     */
    @Override
    public void error(Object object, Object message) {
        fragment.srlHaveData.setRefreshing(false);
    }
}
