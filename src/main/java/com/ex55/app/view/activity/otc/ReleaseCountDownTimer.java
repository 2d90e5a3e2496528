/*
 * Countdown for the release deadline on the user sell-coin screen. Each tick compares the current
 * time with the order's releasing expiry and writes the remaining minutes and seconds to
 * tvOrderTimerOTC. After the deadline passes it reloads the order detail once for each distinct
 * expiry value. onFinish does nothing, so the total duration only limits how long ticks run.
 */
package com.ex55.app.view.activity.otc;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Minutes;
import org.joda.time.Seconds;

class ReleaseCountDownTimer extends CountDownTimer {
    /**
     * Both DateTime fields are rebuilt on every tick and are used only to format the label.
     */
    private DateTime expireTime;
    private DateTime nowTime;
    /**
     * Holds the expiry time of the last reload, so ticks after the deadline do not reload again.
     * It starts at 0.
     */
    private long reloadedForExpiry;
    final OTCUserSellCoinActivity activity;


    ReleaseCountDownTimer(OTCUserSellCoinActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
        // The timer does nothing until the activity holds an order result with a releasing expiry.
        if (activity.orderResult != null && activity.orderResult.getOrderInfo() != null && activity.orderResult.getOrderInfo().getReleasingExpiredAt() != null) {
            // The millisecond value is epoch-based, so using the UTC zone does not shift the
            // comparison with getTime.
            long now = DateTime.now(DateTimeZone.UTC).getMillis();
            if (now < activity.orderResult.getOrderInfo().getReleasingExpiredAt().getTime()) {
                this.nowTime = new DateTime(now);
                this.expireTime = new DateTime(activity.orderResult.getOrderInfo().getReleasingExpiredAt().getTime());
                // Minutes and seconds are each taken modulo 60, with no zero padding. For 125 s
                // left, this gives 2 and 5, so "2:5". For 3700 s left, 61 minutes wraps to 1 and
                // 40 seconds remain, so "1:40".
                activity.tvOrderTimerOTC.setText(Minutes.minutesBetween(this.nowTime, this.expireTime).getMinutes() % 60 + ":" + Seconds.secondsBetween(this.nowTime, this.expireTime).getSeconds() % 60);
            } else if (reloadedForExpiry != activity.orderResult.getOrderInfo().getReleasingExpiredAt().getTime()) {
                reloadedForExpiry = activity.orderResult.getOrderInfo().getReleasingExpiredAt().getTime();
                activity.loadOrderDetail();
            }
        }
    }

    @Override
    public void onFinish() {
    }
}
