/*
 * Bean of a status string and a list of RealTimeQuote trade frames; the list is null when not set.
 */
package com.ex55.app.model.entity.res;

import java.util.List;

/**
 * The latest trades of a symbol (realTime.trailing).
 */
public class QuoteTimeRangeResult {

    /**
     * Kept as text as given; nothing here interprets it.
     */
    private String status;
    private List<RealTimeQuote> data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<RealTimeQuote> getData() {
        return data;
    }

    public void setData(List<RealTimeQuote> data) {
        this.data = data;
    }
}
