/*
 * Turns the markets list into symbol strings, in list order, and asks the shared CommonNetData
 * instance to start snapshot loading for them using the activity's context.
 */
package com.ex55.app.view.activity.quote;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.SymbolInfoListResult;
import com.ex55.app.model.net.CommonNetData;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the real-time snapshot stream for every market saved in LocalSp, so the quote screen's
 * header receives its pair's quotes through QuoteResultMapHolder events.
 */
class MarketsListCallback implements ResultCallback<List<SymbolInfoListResult>> {
    final MarketInfoActivity activity;

    MarketsListCallback(MarketInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(List<SymbolInfoListResult> result) {
        // A null result starts nothing, like the error path.
        if (result != null) {
            List<String> symbols = new ArrayList<>();
            // Duplicates are kept, and an empty list still calls startSnapLoad, with an empty
            // symbol list.
            for (int i = 0; i < result.size(); i++) {
                symbols.add(result.get(i).getSymbol());
            }
            CommonNetData.getInstance().startSnapLoad(activity.getContext(), symbols);
        }
    }

    /**
     * On error no stream is started; the header keeps its last values.
     */
    @Override
    public void error(Object code, Object msg) {

    }
}
