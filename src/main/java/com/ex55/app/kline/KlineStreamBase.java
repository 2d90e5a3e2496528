/*
 * Shared stream state: the close time in lastQuote decides whether onSnapshot replaces the newest
 * bar or starts a new one.
 */
package com.ex55.app.kline;

import com.ex55.app.model.entity.res.RealTimeQuote;

import java.util.concurrent.atomic.AtomicBoolean;

public class KlineStreamBase {
    AtomicBoolean running = new AtomicBoolean(true);
    Long lastTime = null;
    /**
     * 最后一次推送的报价
     */
    RealTimeQuote lastQuote;
}
