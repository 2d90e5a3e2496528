/*
 * Countdown timer that asks the merchant buy-coin activity to refresh its order info on every
 * tick, including the one fired when the countdown starts; onFinish does nothing.
 */
package com.ex55.app.view.activity.otc;

import android.os.CountDownTimer;

class MerchantBuyCoinTimer extends CountDownTimer {

    final OTCMerchantBuyCoinActivity activity;

    MerchantBuyCoinTimer(OTCMerchantBuyCoinActivity activity, long millisInFuture, long countDownInterval) {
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
