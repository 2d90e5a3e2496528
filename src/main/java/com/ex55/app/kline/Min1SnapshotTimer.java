/*
 * Drives polling for the 1-minute stream. Every tick asks the owner's consumer for the next queued
 * quote through a new Min1QuoteConsumer, and onFinish does nothing.
 */
package com.ex55.app.kline;

import android.os.CountDownTimer;

class Min1SnapshotTimer extends CountDownTimer {
    final Min1KLineStream owner;

    Min1SnapshotTimer(Min1KLineStream min1KLineStream, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = min1KLineStream;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        this.owner.consumer.consumeNext(new Min1QuoteConsumer(this));
    }

    @Override
    public void onFinish() {
    }
}
