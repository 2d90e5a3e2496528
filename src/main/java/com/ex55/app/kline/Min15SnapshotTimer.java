/*
 * Drives polling for the 15-minute stream. Every tick asks the owner's consumer for the next
 * queued quote through a new Min15QuoteConsumer, and onFinish does nothing.
 */
package com.ex55.app.kline;

import android.os.CountDownTimer;

class Min15SnapshotTimer extends CountDownTimer {
    final Min15KLineStream owner;

    Min15SnapshotTimer(Min15KLineStream min15KLineStream, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = min15KLineStream;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        this.owner.consumer.consumeNext(new Min15QuoteConsumer(this));
    }

    @Override
    public void onFinish() {
    }
}
