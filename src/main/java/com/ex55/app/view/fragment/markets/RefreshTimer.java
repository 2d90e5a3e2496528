/*
 * Countdown that calls MarketsListInfoFragment.requestMarkets on each tick until millisInFuture
 * has passed. onFinish is empty, so the requests stop then unless the timer is started again.
 */
package com.ex55.app.view.fragment.markets;

import android.os.CountDownTimer;

class RefreshTimer extends CountDownTimer {
    final MarketsListInfoFragment listFragment;

    RefreshTimer(MarketsListInfoFragment listFragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.listFragment = listFragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        listFragment.requestMarkets();
    }

    @Override
    public void onFinish() {
    }
}
