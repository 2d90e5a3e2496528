/*
 * On every tick asks the presenter's consumer for its next quote and hands it to a new
 * Hour12QuoteListener; finishing does nothing.
 */
package com.ex55.app.kline;

import android.os.CountDownTimer;

 class
Hour12TickTimer	extends CountDownTimer
{
	final Hour12KLinePresenter owner;

	Hour12TickTimer(Hour12KLinePresenter owner, long millisInFuture, long countDownInterval)
	{
		super(millisInFuture, countDownInterval);
		this.owner = owner;
	}

	@Override
	public void onTick(long l)
	{
		owner.consumer.consumeNext(new Hour12QuoteListener(this));
	}

	@Override
	public void onFinish()
	{

	}
}
