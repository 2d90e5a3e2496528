/*
 * Click handler for a row of MarketsMainFragment. It opens MarketInfoActivity with the base symbol
 * and quote currency that TradingPairFormatter extracts from the stored symbol. It then records an
 * analytics event chosen by the fragment's selectType.
 */
package com.ex55.app.view.fragment.markets;

import android.view.View;

import analytics.event.tracking.EventTracker;

import com.ex55.app.util.TradingPairFormatter;
import com.ex55.app.view.activity.quote.MarketInfoActivity;

class MarketsMainItemClickListener implements View.OnClickListener {
    final MarketsMainFragment.MarketsMainAdapter adapter;
    final String symbol;

    MarketsMainItemClickListener(MarketsMainFragment.MarketsMainAdapter adapter, String symbol) {
        this.adapter = adapter;
        this.symbol = symbol;
    }

    @Override
    public void onClick(View view) {
        MarketInfoActivity.start(adapter.fragment.context, TradingPairFormatter.getBaseSymbol(symbol),TradingPairFormatter.getQuoteCurrency(symbol));
        // selectType is read at click time, not when the listener was created. The values 0, 6, 1,
        // 2 and 5 each map to one event name, and any other value records nothing.
        switch (adapter.fragment.selectType){
            case 0:
                EventTracker.onEvent(adapter.fragment.getContext(), "btn_Homepage_GainListContent");
                break;
            case 6:
                EventTracker.onEvent(adapter.fragment.getContext(), "btn_Homepage_TideBrandContent");
                break;
            case 1:
                EventTracker.onEvent(adapter.fragment.getContext(), "btn_Homepage_DropListContent");
                break;
            case 2:
                EventTracker.onEvent(adapter.fragment.getContext(), "btn_Homepage_VolumeListContent");
                break;
            case 5:
                EventTracker.onEvent(adapter.fragment.getContext(), "btn_Homepage_ForeignExchangeContent");
                break;
        }
    }
}
