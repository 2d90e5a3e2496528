/*
 * QuoteConsumer created on each six-hour timer tick that forwards a non-null dequeued quote to the
 * presenter's handleSnapshot.
 */
package com.ex55.app.kline;

import com.ex55.app.model.entity.res.RealTimeQuote;

class SixHourQuoteConsumer implements QuoteConsumer {
    SixHourTickTimer timer;
    SixHourQuoteConsumer(SixHourTickTimer timer){
        this.timer = timer;
    }

    @Override
    public void consume(RealTimeQuote quote) {
        if(quote != null) {
            this.timer.presenter.handleSnapshot(quote);
        }
    }
}
