/*
 * Bridges the 2-hour tick timer to its stream: each non-null quote it receives goes directly to
 * Hour2KlineStream.onSnapshot on the calling thread.
 */
package com.ex55.app.kline;

import com.ex55.app.model.entity.res.RealTimeQuote;

class SnapshotConsumer implements QuoteConsumer {
    SnapshotConsumer(Hour2TickTimer owner) {
        this.owner = owner;
    }

    final Hour2TickTimer owner;

    @Override
    public void consume(RealTimeQuote quote) {
        if (quote != null) {
            owner.stream.onSnapshot(quote);
        }
    }
}
