/*
 * Hands one quote from a DayTickTimer to that timer's presenter through applyQuote; null quotes
 * are dropped.
 */
package com.ex55.app.kline;

import com.ex55.app.model.entity.res.RealTimeQuote;

class DaySnapshotConsumer implements QuoteConsumer {

    final DayTickTimer timer;

    DaySnapshotConsumer(DayTickTimer timer) {
        this.timer = timer;
    }

    @Override
    public void consume(RealTimeQuote quote) {
        if (quote != null) {
            timer.presenter.applyQuote(quote);
        }
    }
}
