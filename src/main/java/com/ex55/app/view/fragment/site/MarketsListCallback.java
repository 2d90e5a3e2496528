/*
 * Handles the market list loaded for LMarketsFragment. It starts live quote pushes for every
 * returned symbol and keeps only the symbols whose site types include the fragment's type. It then
 * either shows the empty view or builds sorted quote-asset tabs. A successful load hides the
 * refresh spinner after one second, and an error hides it at once.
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

class MarketsListCallback implements ResultCallback<List<SymbolInfoListResult>> {
    final LMarketsFragment fragment;

    MarketsListCallback(LMarketsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(List<SymbolInfoListResult> result) {
        if (result != null) {
            List<String> symbolsName = new ArrayList<>();
            for (int i = 0; i < result.size(); i++) {
                String symbol = result.get(i).getSymbol();
                symbolsName.add(symbol);
            }
            //开启实时推送
            CommonNetData.getInstance().startSnapLoad(fragment.getContext(), symbolsName);
            // Null type lists and null entries are skipped. A symbol that lists the fragment's
            // type more than once is added that many times, and matches are appended to
            // fragment.symbols, which this callback never clears.
            for (int i = 0; i < result.size(); i++) {
                List<String> siteTypes = new ArrayList<>();
                //筛选出属于当前类型的品种
                if (result.get(i).getSiteType() != null) {
                    siteTypes = result.get(i).getSiteType();
                    if (siteTypes != null) {
                        for (int i1 = 0; i1 < siteTypes.size(); i1++) {
                            if (siteTypes.get(i1) != null) {
                                if (siteTypes.get(i1).equals(fragment.type)) {
                                    fragment.symbols.add(result.get(i));
                                }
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
                // 收集计价币种作为标签
                List<String> tabTitles = new ArrayList<>();
                for (int i = 0; i < fragment.symbols.size(); i++) {
                    tabTitles.add(fragment.symbols.get(i).getQuoteAsset());
                }
                // For example, the quote assets USDT, BTC, USDT become the titles BTC, USDT after
                // duplicates are removed and the list is sorted, so tab order does not depend on
                // server order.
                CollectionUtil.distinctInPlace(tabTitles);
                //排序
                Collections.sort(tabTitles);
                //初始化数据成功后绑定事件
                fragment.bindListeners();
                //初始化Tab的adapter
                fragment.setupTabs(tabTitles);
                //加载完成品种
                fragment.onSymbolsUpdated(result);
            }
            // The Handler is bound to the calling thread's looper. A null result skips this step
            // and everything above it.
            new Handler().postDelayed(new StopRefreshRunnable(this), 1000);
        }
    }

    @Override
    public void error(Object code, Object msg) {
        fragment.srlHaveData.setRefreshing(false);
    }
}
