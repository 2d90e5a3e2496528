/*
 * Countdown timer that asks the user sell-coin activity to refresh its order info on every tick;
 * finishing does nothing.
 */
package com.ex55.app.view.activity.otc;

import android.os.CountDownTimer;

class UserSellCountdownTimer extends CountDownTimer {
    final OTCUserSellCoinActivity activity;

    UserSellCountdownTimer(OTCUserSellCoinActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long total) {
        // Runs every countDownInterval milliseconds until millisInFuture elapses.
        activity.refreshOrderInfo();
    }

    @Override
    public void onFinish() {

    }
}
