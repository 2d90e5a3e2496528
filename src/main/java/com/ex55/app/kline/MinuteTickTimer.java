/*
 * Each tick asks the presenter's consumer for its next queued quote and passes it to a new
 * MinuteTickQuoteListener; finishing does nothing.
 */
package com.ex55.app.kline;

import android.os.CountDownTimer;

 class MinuteTickTimer extends CountDownTimer {
	final MinuteKLinePresenter owner;

	MinuteTickTimer(MinuteKLinePresenter owner, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.owner = owner;
	}

	@Override
	public void onTick(long millisUntilFinished) {
		owner.consumer.consumeNext(new MinuteTickQuoteListener(this));
	}

	@Override
	public void onFinish() {

	}
}
