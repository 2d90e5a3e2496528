/*
 * Fills the markets strip on the balances screen from a symbol list reply. Each entry becomes a
 * FrontSymbolListResult, and the list is serialized with Gson into a fragment argument. A one-page
 * pager adapter is then set on one of two pagers, chosen by list size. An empty list hides the
 * strip, while a null result or an error changes nothing.
 */
package com.ex55.app.view.activity.balances;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.FrontSymbolListResult;
import com.ex55.app.model.entity.res.SymbolInfoListResult;
import com.ex55.app.view.adapter.list.FragmentListPagerAdapter;
import com.ex55.app.view.fragment.markets.HorizontalLeftFragment;
import com.ex55.app.view.fragment.markets.HorizontalRightFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

class MarketsListCallback implements ResultCallback<List<SymbolInfoListResult>> {
    final BalancesInfoActivity activity;

    MarketsListCallback(BalancesInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(List<SymbolInfoListResult> result) {
        if (result != null) {
            if (result.size() == 0) {
                activity.llMarketsList.setVisibility(View.GONE);
                return;
            }
            activity.llMarketsList.setVisibility(View.VISIBLE);
            // In the mapping, the base asset becomes the ex currency and the quote asset becomes
            // the base currency, next to the symbol, last price and percent.
            List<FrontSymbolListResult> frontSymbolListResults = new ArrayList<>();
            for (int i = 0; i < result.size(); i++) {
                FrontSymbolListResult resultData = new FrontSymbolListResult();
                resultData.setSymbol(result.get(i).getSymbol()).setExCurrency(result.get(i).getBaseAsset()).setBaseCurrency(result.get(i).getQuoteAsset()).setLast(result.get(i).getLast()).setPercent(result.get(i).getPercent());
                frontSymbolListResults.add(resultData);
            }
            Gson gson = new Gson();
            String json = gson.toJson(frontSymbolListResults);
            Bundle bundle = new Bundle();
            // Fragments receive the list as a JSON string under this key, not as objects.
            bundle.putString("HorizontalListJson", json);
            bundle.putBoolean("", false);
            // Up to three symbols put the left fragment in the first pager, and four or more put
            // the right fragment in the second pager. For example, 3 symbols fill flMarketsView1
            // and 4 fill flMarketsView2.
            if (result.size() <= 3) {
                List<Fragment> fragments = new ArrayList<>();
                // Both branches make both pagers visible, but each call gives an adapter to only
                // one of them.
                activity.flMarketsView1.setVisibility(View.VISIBLE);
                activity.flMarketsView2.setVisibility(View.VISIBLE);
                Fragment fragment = new HorizontalLeftFragment();
                fragment.setArguments(bundle);
                fragments.add(fragment);
                // The adapter holds a single fragment, so setCurrentItem(0) selects it.
                FragmentListPagerAdapter mAdapter = new FragmentListPagerAdapter(activity.getSupportFragmentManager(), fragments);
                activity.flMarketsView1.setAdapter(mAdapter);
                activity.flMarketsView1.setCurrentItem(0);
            } else {
                List<Fragment> fragments = new ArrayList<>();
                activity.flMarketsView1.setVisibility(View.VISIBLE);
                activity.flMarketsView2.setVisibility(View.VISIBLE);
                Fragment fragment = new HorizontalRightFragment();
                fragment.setArguments(bundle);
                fragments.add(fragment);
                FragmentListPagerAdapter mAdapter = new FragmentListPagerAdapter(activity.getSupportFragmentManager(), fragments);
                activity.flMarketsView2.setAdapter(mAdapter);
                activity.flMarketsView2.setCurrentItem(0);

            }
        }

    }

    @Override
    public void error(Object o, Object o2) {

    }
}
