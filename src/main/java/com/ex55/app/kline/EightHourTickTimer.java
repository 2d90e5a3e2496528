/*
 * CountDownTimer whose every tick asks the presenter's consumer for the next queued quote, through
 * a fresh EightHourQuoteConsumer; finishing does nothing.
 */
package com.ex55.app.kline;

import android.os.CountDownTimer;

class EightHourTickTimer extends CountDownTimer {
    EightHourKLinePresenter presenter;
    EightHourTickTimer(EightHourKLinePresenter presenter, long mills, long intervalTime){
        super(mills,intervalTime);
        this.presenter = presenter;
    }

    @Override
    public void onTick(long l) {
        this.presenter.consumer.consumeNext(new EightHourQuoteConsumer(this));
    }

    @Override
    public void onFinish() {

    }
}
