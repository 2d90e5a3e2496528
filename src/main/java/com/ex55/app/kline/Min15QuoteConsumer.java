/*
 * Passes each non-null quote that the consumer hands over to the owning Min15KLineStream's
 * handleQuote, and drops null quotes.
 */
package com.ex55.app.kline;

import com.ex55.app.model.entity.res.RealTimeQuote;

class Min15QuoteConsumer implements QuoteConsumer {
    final Min15SnapshotTimer min15SnapshotTimer;

    Min15QuoteConsumer(Min15SnapshotTimer min15SnapshotTimer) {
        this.min15SnapshotTimer = min15SnapshotTimer;
    }

    @Override
    public void consume(RealTimeQuote realTimeQuote) {
        if (realTimeQuote != null) {
            this.min15SnapshotTimer.owner.handleQuote(realTimeQuote);
        }
    }
}
