/*
 * Passes each non-null quote that the consumer hands over to the owning Min1KLineStream's
 * handleQuote, and drops null quotes.
 */
package com.ex55.app.kline;

import com.ex55.app.model.entity.res.RealTimeQuote;

class Min1QuoteConsumer implements QuoteConsumer {
    final Min1SnapshotTimer min1SnapshotTimer;

    Min1QuoteConsumer(Min1SnapshotTimer min1SnapshotTimer) {
        this.min1SnapshotTimer = min1SnapshotTimer;
    }

    @Override
    public void consume(RealTimeQuote realTimeQuote) {
        if (realTimeQuote != null) {
            this.min1SnapshotTimer.owner.handleQuote(realTimeQuote);
        }
    }
}
