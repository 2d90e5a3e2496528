/*
 * Calls the favorites fragment's checkSsoToken on every tick of a countdown whose length and
 * interval the caller sets; nothing happens when the countdown finishes.
 */
package com.ex55.app.view.fragment.markets;

import android.os.CountDownTimer;

 class RefreshCountDownTimer extends CountDownTimer {
    final MarketsFavoritesSelectListFragment fragment;

    RefreshCountDownTimer(MarketsFavoritesSelectListFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);

        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        this.fragment.checkSsoToken();
    }

    @Override
    public void onFinish() {
    }
}
