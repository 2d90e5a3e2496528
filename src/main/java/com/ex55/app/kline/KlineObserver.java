package com.ex55.app.kline;

/**
 * Marker interface with no methods.
 */
public interface KlineObserver {

}
