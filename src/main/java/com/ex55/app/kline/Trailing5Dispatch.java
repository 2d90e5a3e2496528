/*
 * Posted by Trailing5Callback, sends the stream's whole candle list to its listener, unless the
 * list is null or empty.
 */
package com.ex55.app.kline;

class Trailing5Dispatch implements Runnable {

    final Trailing5Callback owner;

    Trailing5Dispatch(Trailing5Callback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if ((this.owner.owner.klines != null) && (this.owner.owner.klines.size() > 0)) {
            owner.owner.listener.refreshKLines(this.owner.owner.klines, 0);
        }
    }
}
