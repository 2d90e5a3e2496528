/*
 * An Android CountDownTimer that asks HorizontalRightFragment to refresh its symbol names on every
 * tick. onFinish does nothing, so refreshes stop once the total duration passed to the constructor
 * runs out.
 */
package com.ex55.app.view.fragment.markets;

import android.os.CountDownTimer;

class RightCountDownTimer extends CountDownTimer {
    final HorizontalRightFragment fragment;

    RightCountDownTimer(HorizontalRightFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Runs once per countDownInterval until millisInFuture has elapsed.
        fragment.refreshSymbolNames();
    }

    @Override
    public void onFinish() { }
}
