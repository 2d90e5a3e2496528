/*
 * Countdown timer that asks the user buy-coin activity to refresh its order info on every tick,
 * including the first one at start; onFinish does nothing.
 */
package com.ex55.app.view.activity.otc;

import android.os.CountDownTimer;

class UserBuyCoinTimer extends CountDownTimer {

    final OTCUserBuyCoinActivity activity;

    UserBuyCoinTimer(OTCUserBuyCoinActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.refreshOrderInfo();
    }

    @Override
    public void onFinish() {
    }
}
