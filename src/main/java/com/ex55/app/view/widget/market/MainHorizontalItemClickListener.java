/*
 * Opens MarketInfoActivity for the symbol at one adapter position, passing that symbol's
 * getExCurrency and getBaseCurrency values. A tap does nothing while the adapter has no symbol
 * list.
 */
package com.ex55.app.view.widget.market;

import android.view.View;

import com.ex55.app.model.entity.res.FrontSymbolListResult;
import com.ex55.app.view.activity.quote.MarketInfoActivity;

class MainHorizontalItemClickListener implements View.OnClickListener {
    final MainHorizontalView.MainHorizontalAdapter adapter;
    /**
     * Fixed when the listener is created, and used to index whichever list adapter.symbols holds
     * at click time.
     */
    final int position;

    MainHorizontalItemClickListener(MainHorizontalView.MainHorizontalAdapter mainHorizontalAdapter, int i) {
        adapter = mainHorizontalAdapter;
        position = i;
    }

    @Override
    public void onClick(View view) {
        if (adapter.symbols != null) {
            MarketInfoActivity.start(adapter.horizontalView.getContext(),
                    adapter.symbols.get(position).getExCurrency(),
                    adapter.symbols.get(position).getBaseCurrency());
        }
    }
}
