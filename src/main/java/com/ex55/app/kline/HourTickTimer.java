/*
 * CountDownTimer that on every tick asks the stream's consumer for its next snapshot through a new
 * HourTickConsumer; the tick rate and total run come from the constructor, and finishing does
 * nothing.
 */
package com.ex55.app.kline;

import android.os.CountDownTimer;

class HourTickTimer extends CountDownTimer {
    final Hour1KlineStream stream;

    HourTickTimer(Hour1KlineStream hour1KlineStream, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.stream = hour1KlineStream;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        this.stream.consumer.consumeNext(new HourTickConsumer(this));
    }

    @Override
    public void onFinish() {
    }
}
