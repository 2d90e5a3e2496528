/*
 * Runs the countdown on the trade-password screen's tvSend button. Each tick writes the whole
 * seconds left, and at the end the send label and clickability are restored.
 */
package com.ex55.app.view.activity.user;

import android.os.CountDownTimer;

import com.ex55.app.R;

class TradePwdCountDownTimer extends CountDownTimer {

    final TradePWDVerifyActivity activity;

    TradePwdCountDownTimer(TradePWDVerifyActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // An exception while restoring the button is printed, not thrown out of onFinish.
        try {
            activity.tvSend.setText(activity.getResources().getString(R.string.zhmmSend));
            activity.tvSend.setClickable(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Whole seconds only: 59500 ms left shows 59s.
        activity.tvSend.setText(millisUntilFinished / 1000L + "s");
    }
}
