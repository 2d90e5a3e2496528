package com.ex55.app.kline;

import com.ex55.app.model.entity.res.RealTimeQuote;

/**
 * Receives the quotes of a stream: offer hands one parsed quote on, clear drops the ones not
 * yet taken.
 */
public interface KlineObserver {

    void offer(RealTimeQuote quote);

    void clear();
}
