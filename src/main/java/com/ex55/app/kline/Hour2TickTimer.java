/*
 * CountDownTimer for Hour2KlineStream: every tick hands a new SnapshotConsumer to the stream's
 * consumer, which forwards quotes to onSnapshot, and finishing does nothing.
 */
package com.ex55.app.kline;

import android.os.CountDownTimer;

/**
 * 2小时K线定时器
 */
class Hour2TickTimer extends CountDownTimer {
    Hour2TickTimer(Hour2KlineStream stream, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.stream = stream;
    }

    final Hour2KlineStream stream;

    @Override
    public void onTick(long millis) {
        stream.consumer.consumeNext(new SnapshotConsumer(this));
    }

    @Override
    public void onFinish() {

    }

}
