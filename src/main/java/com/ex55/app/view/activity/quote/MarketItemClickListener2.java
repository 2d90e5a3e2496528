/*
 * Handles a tap on a search result row. It records the market in the search history stored for the
 * saved pin. It then either opens the market info screen or, when picking a market, posts the
 * chosen symbol on the event bus and closes the selection screens, unless the market is halted.
 */
package com.ex55.app.view.activity.quote;

import android.text.TextUtils;
import android.view.View;

import com.ex55.app.R;
import com.ex55.app.event.StringHolder;
import com.ex55.app.model.entity.res.MarketsSearchResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.util.TradingPairFormatter;
import com.ex55.app.view.widget.pop.ConfirmDialog;

import org.greenrobot.eventbus.EventBus;

class MarketItemClickListener2 implements View.OnClickListener {
    final MarketsSearchActivity.MarketsSearchAdapter adapter;
    final String symbol;
    MarketItemClickListener2(MarketsSearchActivity.MarketsSearchAdapter adapter, String symbol) {
        this.adapter = adapter;
        this.symbol = symbol;
    }

    @Override
    public void onClick(View v) {
        String pin = LocalSp.getInstance(adapter.activity.getContext()).getEx55Pin();

        // History is only saved when a pin is stored, and the symbol is saved without slashes; for
        // example, BTC/USDT becomes BTCUSDT.
        if (!TextUtils.isEmpty(pin)) {
            MarketsSearchResult searchResult = new MarketsSearchResult();
            searchResult.setSymbol(symbol.replaceAll("/", ""));
            LocalSp.getInstance(adapter.activity.getContext()).saveSearchHistory(pin, searchResult);
        }

        // isMarket selects the info-screen path; the base and quote passed on both come from the
        // slashless symbol.
        if (adapter.activity.isMarket) {
            MarketInfoActivity.start(adapter.activity.getContext(), TradingPairFormatter.getBaseSymbol(symbol.replaceAll("/", "")),
                    TradingPairFormatter.getQuoteCurrency(symbol.replaceAll("/", "")));
        } else {
            String marketStatus = LocalSp.getInstance(adapter.activity.getContext()).getMarketStatus(symbol.replaceAll("/", ""));
            // A HALT status shows a notice and returns, so nothing is posted and both screens stay
            // open; a null or empty status lets the pick proceed.
            if (!TextUtils.isEmpty(marketStatus) && marketStatus.equals("HALT")) {
                ConfirmDialog.getInstance().show(adapter.activity.getContext(), symbol + " " +
                        adapter.activity.getContext().getResources().getString(R.string.msgSuspendTrading), false, null);
                return;
            }
            StringHolder temp = new StringHolder();
            temp.setValue(symbol.replaceAll("/", ""));
            EventBus.getDefault().post(temp);
            MarketSelectActivity selectActivity = MarketSelectActivity.instance;
            if (selectActivity != null) {
                selectActivity.finish();
            }
            adapter.activity.finish();
        }
    }
}
