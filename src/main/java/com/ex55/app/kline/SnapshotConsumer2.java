/*
 * Passes each quote the consumer yields on to applySnapshot of the timer's Hour4QuoteTracker, and
 * drops null quotes.
 */
package com.ex55.app.kline;

import com.ex55.app.model.entity.res.RealTimeQuote;

/**
 * 将取出的快照交给Hour4QuoteTracker处理
 */
class SnapshotConsumer2 implements QuoteConsumer {
    final PollingTimer timer;
    
    SnapshotConsumer2(PollingTimer tracker) {
        this.timer = tracker;
    }

    @Override
    public void consume(RealTimeQuote quote) {
        if (quote != null) {
            timer.tracker.applySnapshot(quote);
        }
    }
}
