/*
 * CountDownTimer whose every tick asks the six-hour presenter's consumer for the next queued
 * quote, through a fresh SixHourQuoteConsumer; finishing does nothing.
 */
package com.ex55.app.kline;

import android.os.CountDownTimer;

class SixHourTickTimer extends CountDownTimer {
    SixHourKLinePresenter presenter;
    SixHourTickTimer(SixHourKLinePresenter presenter, long mills, long intervalTime){
        super(mills,intervalTime);
        this.presenter = presenter;
    }

    @Override
    public void onTick(long l) {
        this.presenter.consumer.consumeNext(new SixHourQuoteConsumer(this));
    }

    @Override
    public void onFinish() {

    }
}
