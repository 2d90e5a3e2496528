/*
 * Drives the SMS resend countdown on FindPWDVerificationActivity. It mirrors
 * FindPwdEmailCountDownTimer but works on tvSend: ticks show the whole seconds left, and finishing
 * restores the send label and clickability.
 */
package com.ex55.app.view.activity.user;

import android.os.CountDownTimer;

import com.ex55.app.R;

 class FindPwdPhoneCountDownTimer extends CountDownTimer
{
    final FindPWDVerificationActivity activity;

    FindPwdPhoneCountDownTimer(FindPWDVerificationActivity activity, long millisInFuture, long countDownInterval)
    {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish()
    {
        // The catch re-enables the button as well, so a failure to load the label still lets the
        // user request another code.
        try
        {
            this.activity.tvSend.setText(this.activity.getResources().getString(R.string.zhmmSend));
            this.activity.tvSend.setClickable(true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            this.activity.tvSend.setClickable(true);
        }
    }

    @Override
    public void onTick(long millisUntilFinished)
    {
        // For example, 30000 ms left shows "30s".
        this.activity.tvSend.setText(millisUntilFinished / 1000L + "s");
    }
}
