/*
 * Handles a tap on a search-history entry. When a pin is stored locally, the pair is saved to
 * search history under that pin. If the search screen serves the market view, the detail screen
 * opens for the pair's base and quote. Otherwise a pair with stored status HALT gets a
 * suspended-trading dialog. Any other pair is posted as a StringHolder event, and then the market
 * selection screen, if open, and the search screen are finished.
 */
package com.ex55.app.view.activity.quote;

import android.text.TextUtils;
import android.view.View;

import com.ex55.app.R;
import com.ex55.app.event.StringHolder;
import com.ex55.app.model.entity.res.MarketsSearchResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.util.TradingPairFormatter;
import com.ex55.app.view.activity.quote.MarketsSearchActivity.MarketsSearchHistoryAdapter;
import com.ex55.app.view.widget.pop.ConfirmDialog;

class SearchHistoryClickListener implements View.OnClickListener {
    final MarketsSearchHistoryAdapter adapter;
    final String symbol;

    SearchHistoryClickListener(MarketsSearchHistoryAdapter adapter, String symbol) {
        this.adapter = adapter;
        this.symbol = symbol;
    }

    @Override
    public void onClick(View v) {
        String pin = LocalSp.getInstance(adapter.activity.getContext()).getEx55Pin();
        if (!TextUtils.isEmpty(pin)) {
            MarketsSearchResult result = new MarketsSearchResult();
            // The slash is stripped for storage and lookups, so "BTC/USDT" becomes "BTCUSDT"; the
            // dialog text still shows the original form with the slash.
            result.setSymbol(symbol.replaceAll("/", ""));
            LocalSp.getInstance(adapter.activity.getContext()).saveSearchHistory(pin, result);
        }
        if (adapter.activity.isMarket) {
            MarketInfoActivity.start(adapter.activity.getContext(),
                    TradingPairFormatter.getBaseSymbol(symbol.replaceAll("/", "")),
                    TradingPairFormatter.getQuoteCurrency(symbol.replaceAll("/", "")));
        } else {
            String states = LocalSp.getInstance(adapter.activity.getContext()).getMarketStatus(symbol.replaceAll("/", ""));
            // An empty status, like any value other than HALT, lets the selection go through.
            if (!TextUtils.isEmpty(states) && states.equals("HALT")) {
                ConfirmDialog.getInstance().show(adapter.activity.getContext(), symbol + " " +
                        adapter.activity.getContext().getResources().getString(R.string.msgSuspendTrading), false, null);
            } else {
                StringHolder event = new StringHolder();
                event.setValue(symbol.replaceAll("/", ""));
                org.greenrobot.eventbus.EventBus.getDefault().post(event);
                if (MarketSelectActivity.instance != null) {
                    MarketSelectActivity.instance.finish();
                }
                adapter.activity.finish();
            }
        }
    }
}
