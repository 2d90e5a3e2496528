/*
 * Receives one real-time quote; the implementations here ignore null quotes.
 */
package com.ex55.app.kline;

import com.ex55.app.model.entity.res.RealTimeQuote;

public interface QuoteConsumer {
    void consume(RealTimeQuote quote);
}
