/*
 * Counts down the payment deadline on the user buy screen. On each tick it checks whether the
 * order has a payment expiry. If so, it compares the current UTC time with that expiry. Before the
 * deadline it writes the time left as minutes:seconds into the timer label; after it, it reloads
 * the order info.
 */
package com.ex55.app.view.activity.otc;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Minutes;
import org.joda.time.Seconds;

class PaymentCountdownTimer extends CountDownTimer {

    private DateTime nowTime;
    private DateTime expiryTime;
    final OTCUserBuyCoinActivity activity;

    PaymentCountdownTimer(OTCUserBuyCoinActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long l) {
        // Ticks that arrive before the order is loaded, or for an order without a payment expiry,
        // do nothing.
        if (activity.orderResult != null && activity.orderResult.getOrderInfo() != null && activity.orderResult.getOrderInfo().getPaymentExpiredAt() != null) {
            //当前时间
            long millis = DateTime.now(DateTimeZone.UTC).getMillis();
            //比较过期时间
            if(millis<activity.orderResult.getOrderInfo().getPaymentExpiredAt().getTime()){
                nowTime = new DateTime(millis);
                expiryTime = new DateTime(activity.orderResult.getOrderInfo().getPaymentExpiredAt().getTime());

                // Both parts are taken modulo 60 and are not zero-padded. For example, 125 seconds
                // left gives 2 minutes and 5 seconds, shown as "2:5". Any whole hours are dropped
                // from the display.
                activity.tvOrderTimerOTC.setText(Minutes.minutesBetween(nowTime,expiryTime).getMinutes()%60+":"+Seconds.secondsBetween(nowTime,expiryTime).getSeconds()%60);
            }else {
                // The reload is requested on every tick for as long as the stored expiry is in the
                // past.
                activity.loadOrderInfo();
            }
        }
    }

    @Override
    public void onFinish() {
    }
}
