/*
 * Drives Hour4QuoteTracker's snapshot processing: each tick asks the tracker's consumer for the
 * next queued quote and hands it to a SnapshotConsumer2. Nothing happens on finish.
 */
package com.ex55.app.kline;

import android.os.CountDownTimer;

class PollingTimer extends CountDownTimer {
    final Hour4QuoteTracker tracker;

    PollingTimer(Hour4QuoteTracker tracker, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.tracker = tracker;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        /* 交给消费者进行消费 */
        tracker.consumer.consumeNext(new SnapshotConsumer2(this));
    }

    @Override
    public void onFinish() {

    }

}
