/*
 * Handles the stored market list for PMarketsFragment. It starts snapshot loading for every
 * symbol, then copies into fragment.symbols those whose site types contain fragment.type. It then
 * either shows the empty view or builds tabs from the sorted quote assets. It relies on loadData
 * having just reset fragment.symbols and fragment.fragments.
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

class PMarketsLoadCallback implements ResultCallback<List<SymbolInfoListResult>> {
    final PMarketsFragment fragment;

    PMarketsLoadCallback(PMarketsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(List<SymbolInfoListResult> listSymbols) {
        // A null list skips everything, including stopping the spinner.
        if (listSymbols != null) { //有数据的情况
            List<String> symbolList = new ArrayList<>();
            for (int i = 0; i < listSymbols.size(); i++) {
                symbolList.add(listSymbols.get(i).getSymbol());
            }
            //开始加载这些交易对的行情快照
            CommonNetData.getInstance().startSnapLoad(fragment.getContext(), symbolList);
            //筛选出我们想要的交易对
            for (int i = 0; i < listSymbols.size(); i++) {
                // Null site types count as empty. A symbol is added once per matching entry, and a
                // null type matches nothing.
                List<String> pairList = new ArrayList<>();
                if (listSymbols.get(i).getSiteType() != null) {
                    pairList = listSymbols.get(i).getSiteType();
                }
                if (pairList != null) {
                    for (int j = 0; j < pairList.size(); j++) {
                        if (pairList.get(j) != null && pairList.get(j).equals(fragment.type)) {
                            fragment.symbols.add(listSymbols.get(i));
                        }
                    }
                }
            }
            //初始化界面
            if (fragment.symbols.size() == 0) {
                fragment.srlHaveData.setVisibility(View.GONE);
                fragment.llNoDataView.setVisibility(View.VISIBLE);
            } else {
                fragment.srlHaveData.setVisibility(View.VISIBLE);
                fragment.llNoDataView.setVisibility(View.GONE);
                //提取出来有效的QuoteAsset
                List<String> sideEffectQuoteAssetList = new ArrayList<>();
                for (int i = 0; i < fragment.symbols.size(); i++) {
                    // Example: quote assets [USDT, BTC] sort to [BTC, USDT], giving two tabs in
                    // that order.
                    sideEffectQuoteAssetList.add(fragment.symbols.get(i).getQuoteAsset());
                }
                //去重并排序，用于构造tabLayout和ViewPager
                CollectionUtil.distinctInPlace(sideEffectQuoteAssetList);
                Collections.sort(sideEffectQuoteAssetList);
                //初始化界面之前绑定事件
                fragment.bindListeners();
                fragment.setupTabs(sideEffectQuoteAssetList);
                fragment.onSymbolsUpdated(listSymbols);
            }
            // Stops the spinner one second later on this thread's looper.
            new Handler().postDelayed(new PMarketsStopRefreshTask(this), 1000);

        }
    }

    @Override
    public void error(Object code, Object data) {
        // On failure the spinner stops at once and the previous tabs stay.
        fragment.srlHaveData.setRefreshing(false);
    }
}
