/*
 * Callback for the market list request, holding the DepthView it serves. On success it scans the
 * list for that view's pair and writes the pair's depth peak into LocalSp under the pair symbol.
 */
package com.ex55.app.view.widget.market;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.SymbolInfoListResult;
import com.ex55.app.model.info.LocalSp;

import java.util.List;

/**
 * Takes the depth view's market (amountCurrency + priceCurrency) from the market list and stores
 * its depth peak as the maximum of the depth bars, which the depth adapters read from LocalSp. A
 * list without the market, or a market without a peak, leaves the stored maximum as it was. Errors
 * are ignored.
 */
class MarketsListCallback implements ResultCallback<List<SymbolInfoListResult>> {
    final DepthView depthView;

    MarketsListCallback(DepthView depthView) {
        this.depthView = depthView;
    }

    @Override
    public void success(List<SymbolInfoListResult> result) {
        if (result == null) {
            return;
        }
        // The two currency codes are joined with no separator, e.g. amount "ABC" and price "XYZ"
        // give "ABCXYZ", and this must equal getSymbol exactly.
        String symbol = depthView.amountCurrency + depthView.priceCurrency;
        for (SymbolInfoListResult item : result) {
            if (symbol.equals(item.getSymbol()) && item.getDepthPeak() != null) {
                // The peak is stored as an int through intValue; the first matching item wins and
                // the method returns at once.
                LocalSp.getInstance(depthView.getContext()).saveMarketQuantityMax(item.getDepthPeak().intValue(), symbol);
                return;
            }
        }
    }

    @Override
    public void error(Object o, Object o2) {

    }
}
