package com.ex55.app.event;

import com.ex55.app.model.entity.res.RealTimeQuote;

public class QuoteSnapshotHolder {

    private RealTimeQuote quote;

    /**
     * Null until setQuote runs; it holds the same reference passed in.
     */
    public RealTimeQuote getQuote() {
        return quote;
    }

    public void setQuote(RealTimeQuote quote) {
        this.quote = quote;
    }
}
