package com.ex55.app.event;

import com.ex55.app.model.entity.res.RealTimeQuote;

public class RealTimeQuoteHolder {

    private RealTimeQuote quote;

    /**
     * Returns null until setQuote has been called with a value.
     */
    public RealTimeQuote getQuote() {
        return quote;
    }

    public void setQuote(RealTimeQuote quote) {
        this.quote = quote;
    }
}
