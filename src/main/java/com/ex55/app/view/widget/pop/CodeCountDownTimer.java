/*
 * Drives the resend-code label of the security dialog: each tick rewrites the label with the
 * seconds left, and the finish restores the send text and re-enables clicks.
 */
package com.ex55.app.view.widget.pop;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.ex55.app.R;

/**
 * Countdown of a SecurityVerifyDialog send-code button (phone or email), shown as whole seconds;
 * at the end the button reads "send" and is clickable again.
 */
class CodeCountDownTimer extends CountDownTimer {
    final SecurityVerifyDialog dialog;
    final TextView codeView;

    CodeCountDownTimer(SecurityVerifyDialog dialog, long millisInFuture, long countDownInterval, TextView codeView) {
        super(millisInFuture, countDownInterval);
        this.dialog = dialog;
        this.codeView = codeView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the remainder, so 59999 ms left shows "59s".
        codeView.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        codeView.setText(dialog.context.getResources().getString(R.string.zhmmSend));
        // Undoes the setClickable(false) that the send callbacks apply when the countdown starts.
        codeView.setClickable(true);
    }
}
