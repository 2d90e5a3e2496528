/*
 * Counts down on a verification code button. Each tick shows the remaining whole seconds. When it
 * finishes, the send label comes back and the button is clickable again.
 */
package com.ex55.app.view.activity.balances;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.ex55.app.R;

class WithdrawalCountdownTimer extends CountDownTimer {
    final WithdrawalsActivity activity;
    final TextView codeView;
    WithdrawalCountdownTimer(WithdrawalsActivity activity, long millisInFuture,
                             long countDownInterval, TextView codeView) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.codeView = codeView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction, so 1999 ms shows "1s".
        this.codeView.setText((millisUntilFinished / 1000) + "s");
    }

    @Override
    public void onFinish() {
        // Exceptions from the resource lookup or the view are caught and printed, so onFinish does
        // not throw.
        try {
            this.codeView.setText(activity.getResources().getString(R.string.zhmmSend));
            this.codeView.setClickable(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
