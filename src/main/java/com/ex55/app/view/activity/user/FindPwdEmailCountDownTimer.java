/*
 * Drives the email resend countdown on FindPWDVerificationActivity. Each tick writes the whole
 * seconds left into tvSendEmail, and the finish restores the send label and makes the button
 * clickable again.
 */
package com.ex55.app.view.activity.user;

import android.os.CountDownTimer;

import com.ex55.app.R;

 class FindPwdEmailCountDownTimer extends CountDownTimer
{
    final FindPWDVerificationActivity activity;

    FindPwdEmailCountDownTimer(FindPWDVerificationActivity activity, long millisInFuture, long countDownInterval)
    {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish()
    {
        // Unlike EmailVerifyCountDownTimer, the catch here also re-enables the button, so a
        // failure while loading the label does not leave it locked.
        try
        {
            this.activity.tvSendEmail.setText(this.activity.getResources().getString(R.string.zhmmSend));
            this.activity.tvSendEmail.setClickable(true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            this.activity.tvSendEmail.setClickable(true);
        }
    }

    @Override
    public void onTick(long millisUntilFinished)
    {
        // For example, 1500 ms left shows "1s".
        this.activity.tvSendEmail.setText(millisUntilFinished / 1000L + "s");
    }
}
