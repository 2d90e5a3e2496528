/*
 * Per-tick callback that sends a non-null snapshot to MonthKLinePresenter.dispatchSnapshot for the
 * timer's presenter and ignores null.
 */
package com.ex55.app.kline;

import com.ex55.app.model.entity.res.RealTimeQuote;

class MonthTickConsumer implements QuoteConsumer {
    final MonthTickTimer timer;

    MonthTickConsumer(MonthTickTimer monthTickTimer) {
        this.timer = monthTickTimer;
    }

    @Override
    public void consume(RealTimeQuote snapshot) {
        if (snapshot != null) {
            MonthKLinePresenter.dispatchSnapshot(this.timer.presenter, snapshot);
        }
    }
}
