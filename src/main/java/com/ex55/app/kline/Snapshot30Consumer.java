/*
 * Hands each non-null quote from a Snapshot30Timer tick to the owning stream's onSnapshot; null
 * quotes are ignored.
 */
package com.ex55.app.kline;

import com.ex55.app.model.entity.res.RealTimeQuote;

class Snapshot30Consumer implements QuoteConsumer {

    final Snapshot30Timer timer;

    Snapshot30Consumer(Snapshot30Timer timer) {
        this.timer = timer;
    }

    @Override
    public void consume(RealTimeQuote quote) {
        if (quote != null) {
            timer.owner.onSnapshot(quote);
        }
    }
}
