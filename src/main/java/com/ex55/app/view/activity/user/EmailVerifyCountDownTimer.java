/*
 * Counts down the resend button on EmailVerifyActivity. Each tick writes the seconds left into
 * tvSend, and when time runs out the send label and clickability are restored.
 */
package com.ex55.app.view.activity.user;

import android.os.CountDownTimer;

import com.ex55.app.R;

 class EmailVerifyCountDownTimer extends CountDownTimer
{
    final EmailVerifyActivity activity;

    EmailVerifyCountDownTimer(EmailVerifyActivity activity, long millisInFuture, long countDownInterval)
    {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish()
    {
        // If setting the label throws, the exception is printed and setClickable is skipped, so
        // the button stays unclickable.
        try
        {
            this.activity.tvSend.setText(this.activity.getResources().getString(R.string.zhmmSend));
            this.activity.tvSend.setClickable(true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onTick(long millisUntilFinished)
    {
        // Integer division rounds down: 59999 ms left shows "59s".
        this.activity.tvSend.setText(millisUntilFinished / 1000L + "s");
    }
}
