/*
 * Calls refreshOpenOrders on every tick of an Android CountDownTimer. onFinish is empty, so
 * refreshing stops when the given duration runs out unless the timer is started again.
 */
package com.ex55.app.view.fragment.trade;

import android.os.CountDownTimer;

class RefreshCountDownTimer extends CountDownTimer {
    final TradeOrderFragment fragment;

    RefreshCountDownTimer(TradeOrderFragment orderFragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        fragment = orderFragment;
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onTick(long millisUntilFinished) {
        fragment.refreshOpenOrders();
    }
}
