/*
 * CountDownTimer for WeeklyQuoteTracker: each tick passes a fresh WeekSnapshotConsumer to the
 * tracker's consumer so any quote it yields reaches applyQuote, and onFinish does nothing.
 */
package com.ex55.app.kline;

import android.os.CountDownTimer;

class WeekTickTimer extends CountDownTimer {
    WeekTickTimer(WeeklyQuoteTracker owner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }

    final WeeklyQuoteTracker owner;

    @Override
    public void onTick(long millis){
        owner.consumer.consumeNext(new WeekSnapshotConsumer(this));
    }

    @Override
    public void onFinish() {

    }

}
