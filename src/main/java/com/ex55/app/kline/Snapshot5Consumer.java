/*
 * Hands each non-null quote from a Snapshot5Timer tick to the owning stream's onSnapshot; null
 * quotes are ignored.
 */
package com.ex55.app.kline;

import com.ex55.app.model.entity.res.RealTimeQuote;

class Snapshot5Consumer implements QuoteConsumer {

    final Snapshot5Timer timer;

    Snapshot5Consumer(Snapshot5Timer timer) {
        this.timer = timer;
    }

    @Override
    public void consume(RealTimeQuote quote) {
        if (quote != null) {
            timer.owner.onSnapshot(quote);
        }
    }
}
