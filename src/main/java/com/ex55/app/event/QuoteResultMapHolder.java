package com.ex55.app.event;

import com.ex55.app.model.entity.res.QuoteResult;
import com.ex55.app.model.entity.res.RealTimeQuote;

import java.util.Map;

public class QuoteResultMapHolder  {

    private Map<String, QuoteResult<RealTimeQuote>> quotesByCode;

    public Map<String, QuoteResult<RealTimeQuote>> getQuotesByCode() {
        return quotesByCode;
    }

    /**
     * Stores the caller's map itself, so later changes to it show through the getter.
     */
    public void setQuotesByCode(Map<String, QuoteResult<RealTimeQuote>> quotesByCode) {
        this.quotesByCode = quotesByCode;
    }
}
