/*
 * Handles the markets-list response for BMarketsFragment. It starts snapshot loading for every
 * returned symbol, keeps only the entries whose site types include the fragment's type, and shows
 * either the data view or the empty view. When there are matches, it builds sorted quote-asset
 * titles in fragment.tabTitles, shows the tabs and binds listeners. A BMarketsRefreshStopper
 * posted one second later ends the pull-to-refresh spinner; the error path ends it at once.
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

class BMarketsDataCallback implements ResultCallback<List<SymbolInfoListResult>> {
    final BMarketsFragment fragment;

    BMarketsDataCallback(BMarketsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(List<SymbolInfoListResult> data) {
        if (data != null) {
            List<String> snap_symbols = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                snap_symbols.add(data.get(i).getSymbol());
            }
            // Snapshot loading covers every symbol in the response, including the ones the
            // site-type filter below drops.
            CommonNetData.getInstance().startSnapLoad(fragment.getContext(), snap_symbols);
            for (int i = 0; i < data.size(); i++) {
                List<String> siteType = new ArrayList<>();
                if (data.get(i).getSiteType() != null) {
                    siteType = data.get(i).getSiteType();
                    if (siteType != null) {
                        for (int j = 0; j < siteType.size(); j++) {
                            // An entry is added once per matching site-type element, so a list
                            // naming the type twice adds the entry twice. Matches are appended to
                            // fragment.symbols, which is not cleared here.
                            if (siteType.get(j) != null && siteType.get(j).equals(fragment.type)) {
                                fragment.symbols.add(data.get(i));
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
                fragment.tabTitles = new ArrayList<>();
                for (int i = 0; i < fragment.symbols.size(); i++) {
                    fragment.tabTitles.add(fragment.symbols.get(i).getQuoteAsset());
                }
                CollectionUtil.distinctInPlace(fragment.tabTitles);
                // Natural String order, e.g. "USDT","BTC","ETH" becomes "BTC","ETH","USDT"; tab
                // positions follow this order.
                Collections.sort(fragment.tabTitles);
                fragment.showTabs(fragment.tabTitles);
                fragment.bindListeners();
            }
            // Only reached for non-null data; a null list leaves the spinner running. new
            // Handler() uses the calling thread's Looper.
            new Handler().postDelayed(new BMarketsRefreshStopper(this), 1000);
        }
    }

    @Override
    public void error(Object error, Object errorCode) {
        fragment.srlHaveData.setRefreshing(false);
    }
}
