/*
 * Runs the resend countdown on the phone verification screen's send button. Each tick shows the
 * seconds left, and at the end the label and clickability are restored.
 */
package com.ex55.app.view.activity.user;

import android.os.CountDownTimer;

import com.ex55.app.R;

class PhoneVerifyCountDownTimer extends CountDownTimer {

    final PhoneVerifyActivity activity;

    PhoneVerifyCountDownTimer(PhoneVerifyActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // Any exception while restoring the button is printed and swallowed, so onFinish never
        // throws.
        try {
            activity.tvSend.setText(activity.getResources().getString(R.string.zhmmSend));
            activity.tvSend.setClickable(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the remainder, so 4999 ms left shows as 4s.
        activity.tvSend.setText(millisUntilFinished / 1000L + "s");
    }
}
