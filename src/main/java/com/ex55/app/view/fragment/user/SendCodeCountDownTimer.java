/*
 * Counts down after an SMS code is sent, showing the remaining seconds on the send control, then
 * restores its label and makes it clickable again when time runs out.
 */
package com.ex55.app.view.fragment.user;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import com.ex55.app.R;

class SendCodeCountDownTimer extends CountDownTimer {
    final RegisterPhoneFragment fragment;

    SendCodeCountDownTimer(RegisterPhoneFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
        try {
            // Integer division truncates, so 59999 ms remaining shows as 59s.
            fragment.tvSend.setText(millisUntilFinished / 1000 + "s");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onFinish() {
        // Exceptions while updating the view are caught and printed rather than rethrown, so a
        // failed update does not propagate out of the timer callback.
        try {
            fragment.tvSend.setText(fragment.getResources().getString(R.string.zhmmSend));
            fragment.tvSend.setClickable(true);
        } catch (Exception e) {
            e.printStackTrace();
            if (fragment.tvSend != null) {
                fragment.tvSend.setText(fragment.getResources().getString(R.string.zhmmSend));
                fragment.tvSend.setClickable(true);
            }
        }
    }
}
