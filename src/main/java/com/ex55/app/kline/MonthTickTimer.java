/*
 * CountDownTimer owned by MonthKLinePresenter that on each tick asks the presenter's consumer for
 * its next snapshot through a new MonthTickConsumer; finishing does nothing.
 */
package com.ex55.app.kline;

import android.os.CountDownTimer;

class MonthTickTimer extends CountDownTimer {
    final MonthKLinePresenter presenter;

    MonthTickTimer(MonthKLinePresenter monthKLinePresenter, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.presenter = monthKLinePresenter;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        this.presenter.consumer.consumeNext(new MonthTickConsumer(this));
    }

    @Override
    public void onFinish() {
    }
}
