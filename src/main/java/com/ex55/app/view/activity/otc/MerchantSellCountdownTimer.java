/*
 * Countdown timer that asks the merchant sell-coin activity to refresh its order info on every
 * tick; finishing does nothing.
 */
package com.ex55.app.view.activity.otc;

import android.os.CountDownTimer;

class MerchantSellCountdownTimer extends CountDownTimer {
    final OTCMerchantSellCoinActivity activity;

    MerchantSellCountdownTimer(OTCMerchantSellCoinActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long total) {
        // Runs every countDownInterval milliseconds until millisInFuture has elapsed.
        activity.refreshOrderInfo();
    }

    @Override
    public void onFinish() {

    }
}
