/*
 * Countdown that shows the minutes and seconds left until the order's release deadline in the
 * merchant sell-coin activity, and asks it to reload order info once that deadline passes.
 */
package com.ex55.app.view.activity.otc;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Minutes;
import org.joda.time.Seconds;

class OrderCountdownTimer extends CountDownTimer {
    final OTCMerchantSellCoinActivity activity;

    OrderCountdownTimer(OTCMerchantSellCoinActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    private DateTime currentTime;
    private DateTime expiresAt;
    /**
     * Deadline, in milliseconds, for which a reload was last requested; it starts at 0, so the
     * first deadline that passes triggers one.
     */
    private long reloadedForExpiry;


    // Shows the time left until the release deadline as minutes:seconds
    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long total) {
        // orderInfo, its order info and the expiry may each be null. If any is missing, the tick
        // does nothing.
        if (activity.orderInfo != null && activity.orderInfo.getOrderInfo() != null && activity.orderInfo.getOrderInfo().getReleasingExpiredAt() != null) {
            // Epoch milliseconds, which the zone does not change, compared with the deadline's
            // getTime() below.
            long localDateTime = DateTime.now(DateTimeZone.UTC).getMillis();
            if (localDateTime < activity.orderInfo.getOrderInfo().getReleasingExpiredAt().getTime()) {
                currentTime = new DateTime(localDateTime);
                expiresAt = new DateTime(activity.orderInfo.getOrderInfo().getReleasingExpiredAt().getTime());
                // Both values are reduced modulo 60: with 125 seconds left, minutes is 2 and
                // seconds is 125 % 60 = 5, so the text reads "2:5" without zero padding.
                int minutes = Minutes.minutesBetween(currentTime, expiresAt).getMinutes() % 60;
                int seconds = Seconds.secondsBetween(currentTime, expiresAt).getSeconds() % 60;
                activity.tvOrderSubmittedTimerOTC.setText(minutes + ":" + seconds);
            } else if (reloadedForExpiry != activity.orderInfo.getOrderInfo().getReleasingExpiredAt().getTime()) {
                // Remembering this deadline stops later ticks from reloading again until the
                // loaded order carries a different deadline.
                reloadedForExpiry = activity.orderInfo.getOrderInfo().getReleasingExpiredAt().getTime();
                activity.tvOrderSubmittedTimerOTC.setText("0:0");
                activity.loadOrderInfo();
            }
        }
    }

    @Override
    public void onFinish() {
    }
}
