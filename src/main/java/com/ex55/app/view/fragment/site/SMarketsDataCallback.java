/*
 * Handles the markets-list response for SMarketsFragment. It starts snapshot loading for every
 * symbol, filters the entries whose site types include fragment.marketType into fragment.symbols,
 * and toggles the data and empty views. With matches, it sorts the quote assets into tab types,
 * then calls bindListeners, setupTabs and onSymbolsChanged in that order. An
 * SMarketsRefreshStopper posted one second later ends the spinner; the error path ends it at once.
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

class SMarketsDataCallback implements ResultCallback<List<SymbolInfoListResult>> {
    final SMarketsFragment fragment;

    SMarketsDataCallback(SMarketsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(List<SymbolInfoListResult> versionNo) {
        if (versionNo != null) {
            List<String> snap_symbols = new ArrayList<>();
            for (int i = 0; i < versionNo.size(); i++) {
                snap_symbols.add(versionNo.get(i).getSymbol());
            }
            // Snapshots are requested for every returned symbol, including ones the marketType
            // filter drops.
            CommonNetData.getInstance().startSnapLoad(fragment.getContext(), snap_symbols);
            for (int i = 0; i < versionNo.size(); i++) {
                List<String> siteType = new ArrayList<>();
                if (versionNo.get(i).getSiteType() != null) {
                    siteType = versionNo.get(i).getSiteType();
                    if (siteType != null) {
                        for (int j = 0; j < siteType.size(); j++) {
                            // One add per matching element, so a repeated type adds the entry
                            // twice. Results are appended to fragment.symbols, which loadMarkets
                            // resets to an empty list before each request.
                            if (siteType.get(j) != null && siteType.get(j).equals(fragment.marketType)) {
                                fragment.symbols.add(versionNo.get(i));
                            }
                        }
                    }
                }
            }
            if (fragment.symbols.size() == 0) {
                fragment.srlHaveData.setVisibility(View.GONE);
                fragment.llNoDataView.setVisibility(View.VISIBLE);
            } else {
                fragment.srlHaveData.setVisibility(View.VISIBLE);
                fragment.llNoDataView.setVisibility(View.GONE);
                List<String> tabTypes = new ArrayList<String>();
                for (int i = 0; i < fragment.symbols.size(); i++) {
                    tabTypes.add(fragment.symbols.get(i).getQuoteAsset());
                }
                CollectionUtil.distinctInPlace(tabTypes);
                // Alphabetical order, e.g. "USDT","BTC" becomes "BTC","USDT"; this order becomes
                // the page order.
                Collections.sort(tabTypes);
                // Runs before setupTabs, so it sees the previous CoinTabView (or null) rather than
                // the one setupTabs creates.
                fragment.bindListeners();
                fragment.setupTabs(tabTypes);
                // Passes the full unfiltered response, not fragment.symbols.
                fragment.onSymbolsChanged(versionNo);
            }
            // Only reached for non-null data; new Handler() uses the calling thread's Looper.
            new Handler().postDelayed(new SMarketsRefreshStopper(this), 1000);
        }
    }

    @Override
    public void error(Object error, Object errorCode) {
        fragment.srlHaveData.setRefreshing(false);
    }
}
