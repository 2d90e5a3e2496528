/*
 * Per-tick callback that forwards a non-null snapshot to Hour1KlineStream.dispatchSnapshot for the
 * timer's stream and ignores null.
 */
package com.ex55.app.kline;

import com.ex55.app.model.entity.res.RealTimeQuote;

class HourTickConsumer implements QuoteConsumer {
    final HourTickTimer timer;

    HourTickConsumer(HourTickTimer hourTickTimer) {
        this.timer = hourTickTimer;
    }

    @Override
    public void consume(RealTimeQuote snapshot) {
        if (snapshot != null) {
            Hour1KlineStream.dispatchSnapshot(this.timer.stream, snapshot);
        }
    }
}
