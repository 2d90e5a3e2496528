/*
 * Polls the presenter's quote consumer on every tick and hands each pulled quote to a new
 * DaySnapshotConsumer; finishing does nothing.
 */
package com.ex55.app.kline;

import android.os.CountDownTimer;

class DayTickTimer extends CountDownTimer {
    final DayKLinePresenter presenter;

    DayTickTimer(DayKLinePresenter presenter, long millisInFuture, long countDownInterval) {
        super(millisInFuture,countDownInterval);
        this.presenter = presenter;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        presenter.consumer.consumeNext(new DaySnapshotConsumer(this));
    }

    @Override
    public void onFinish() {

    }
}
