package com.ex55.app.view.fragment.site;

import android.os.CountDownTimer;

/**
 * Calls the fragment's checkLogin once per interval until the total time runs out, and does
 * nothing when the timer finishes.
 */
class RefreshCountDownTimer extends CountDownTimer {
    final FavoritesMarketsFragment fragment;

    RefreshCountDownTimer(FavoritesMarketsFragment fragment, long millisInFuture, long timeLen) {
        super(millisInFuture, timeLen);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        fragment.checkLogin();
    }

    @Override
    public void onFinish() {

    }
}
