/*
 * Forwards each non-null quote from the weekly tick to the tracker's applyQuote, and null quotes
 * are dropped.
 */
package com.ex55.app.kline;

import com.ex55.app.model.entity.res.RealTimeQuote;

class WeekSnapshotConsumer implements QuoteConsumer {
    final WeekTickTimer owner;

    WeekSnapshotConsumer(WeekTickTimer owner) {
        this.owner = owner;
    }

    @Override
    public void consume(RealTimeQuote quote) {
        if (quote != null) {
            owner.owner.applyQuote(quote);
        }
    }
}
