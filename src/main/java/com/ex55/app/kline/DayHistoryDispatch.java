/*
 * Posted by DayHistoryCallback, pushes the presenter's whole candle list to its listener, skipping
 * a null or empty list.
 */
package com.ex55.app.kline;

class DayHistoryDispatch implements Runnable {

    final DayHistoryCallback owner;

    DayHistoryDispatch(DayHistoryCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if ((this.owner.owner.klines != null) && (this.owner.owner.klines.size() > 0)) {
            owner.owner.listener.refreshKLines(this.owner.owner.klines, 0);
        }
    }
}
