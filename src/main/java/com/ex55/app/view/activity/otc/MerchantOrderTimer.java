/*
 * Countdown timer that shows, on each tick, the time left until the order's payment expiry as
 * minutes:seconds in the activity's timer text. If orderInfo, its inner order info or the expiry
 * is null, the tick does nothing. Once the current time reaches the expiry, the tick asks the
 * activity to reload the order data instead. onFinish does nothing.
 */
package com.ex55.app.view.activity.otc;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Minutes;
import org.joda.time.Seconds;

class MerchantOrderTimer extends CountDownTimer {

    final OTCMerchantBuyCoinActivity activity;
    /**
     * Both times are rebuilt on every tick before the expiry and are only read inside onTick.
     */
    private DateTime currentTime;
    private DateTime expiryTime;

    MerchantOrderTimer(OTCMerchantBuyCoinActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
        if (activity.orderInfo != null) {
            if (activity.orderInfo.getOrderInfo() != null) {
                if (activity.orderInfo.getOrderInfo().getPaymentExpiredAt() != null) {
                    long nowTime = DateTime.now(DateTimeZone.UTC).getMillis();
                    if (nowTime < activity.orderInfo.getOrderInfo().getPaymentExpiredAt().getTime()) {
                        currentTime = new DateTime(nowTime);
                        expiryTime = new DateTime(activity.orderInfo.getOrderInfo().getPaymentExpiredAt().getTime());
                        // Both parts are taken modulo 60 and neither is zero-padded. With 3725
                        // seconds left, minutes is 62 % 60 = 2 and seconds is 3725 % 60 = 5, which
                        // shows as "2:5".
                        int minutes = Minutes.minutesBetween(currentTime, expiryTime).getMinutes() % 60;
                        int seconds = Seconds.secondsBetween(currentTime, expiryTime).getSeconds() % 60;
                        activity.tvOrderTimerOTC.setText(minutes + ":" + seconds);
                    } else {
                        // This branch runs on every tick after the expiry until the countdown
                        // ends, so the reload can be requested many times.
                        activity.loadOrderData();
                    }
                }
            }
        }
    }

    @Override
    public void onFinish() {
    }
}
