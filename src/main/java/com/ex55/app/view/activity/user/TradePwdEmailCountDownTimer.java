/*
 * Works like TradePwdCountDownTimer but drives tvSendEmail. The email send button therefore counts
 * down and is re-enabled separately from tvSend.
 */
package com.ex55.app.view.activity.user;

import android.os.CountDownTimer;

import com.ex55.app.R;

class TradePwdEmailCountDownTimer extends CountDownTimer {

    final TradePWDVerifyActivity activity;

    TradePwdEmailCountDownTimer(TradePWDVerifyActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        try {
            activity.tvSendEmail.setText(activity.getResources().getString(R.string.zhmmSend));
            activity.tvSendEmail.setClickable(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Remaining time is rounded down to whole seconds, so 1200 ms shows 1s.
        activity.tvSendEmail.setText(millisUntilFinished / 1000L + "s");
    }
}
