/*
 * Countdown that calls MarketsMainFragment.loadMarkets on each tick. For example, 60000 ms with a
 * 5000 ms interval reloads about every five seconds for a minute; onFinish does nothing.
 */
package com.ex55.app.view.fragment.markets;

import android.os.CountDownTimer;

class MarketsMainRefreshTimer extends CountDownTimer {
    final MarketsMainFragment fragment;

    MarketsMainRefreshTimer(MarketsMainFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        fragment.loadMarkets();
    }

    @Override
    public void onFinish() {
    }
}
