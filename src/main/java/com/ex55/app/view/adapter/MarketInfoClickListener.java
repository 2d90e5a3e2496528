/*
 * Opens the market info screen for one symbol when its row is tapped.
 */
package com.ex55.app.view.adapter;

import android.view.View;

import com.ex55.app.model.entity.res.SymbolInfoListResult;
import com.ex55.app.view.activity.quote.MarketInfoActivity;

class MarketInfoClickListener implements View.OnClickListener {
    final GainersAdapter adapter;
    final SymbolInfoListResult result;

    MarketInfoClickListener(GainersAdapter adapter, SymbolInfoListResult result) {
        this.adapter = adapter;
        this.result = result;
    }

    @Override
    public void onClick(View v) {
        // The base and quote assets of the bound result are passed as the pair to show, using the
        // adapter's context.
        MarketInfoActivity.start(adapter.context, result.getBaseAsset(), result.getQuoteAsset());
    }
}
