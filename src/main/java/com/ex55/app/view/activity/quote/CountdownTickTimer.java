/*
 * Refreshes the trading status popup on each tick, reading status and endTime from StockPopupTask
 * every time. For TRADING it shows the countdown rows and writes the days, hours, minutes and
 * seconds left until endTime, and dismisses the activity's popup once that time has passed. For
 * HALT it hides those rows and shows the suspended row. Any other status leaves the views as they
 * are.
 */
package com.ex55.app.view.activity.quote;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Days;
import org.joda.time.Hours;
import org.joda.time.Minutes;
import org.joda.time.Seconds;

class CountdownTickTimer extends CountDownTimer {
    final StockPopupTask owner;
    final LinearLayout tradingLayout;
    final LinearLayout distanceLayout;
    final LinearLayout suspendLayout;
    final TextView daysView;
    final TextView hoursView;
    final TextView minutesView;
    final TextView secondsView;

    CountdownTickTimer(StockPopupTask owner, long millisInFuture, long countDownInterval, LinearLayout tradingLayout, LinearLayout distanceLayout, LinearLayout suspendLayout, TextView daysView, TextView hoursView, TextView minutesView, TextView secondsView) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
        this.tradingLayout = tradingLayout;
        this.distanceLayout = distanceLayout;
        this.suspendLayout = suspendLayout;
        this.daysView = daysView;
        this.hoursView = hoursView;
        this.minutesView = minutesView;
        this.secondsView = secondsView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // A switch on a String throws NullPointerException when the value is null, so status must
        // be set.
        String str = owner.status;
        switch (str) {
            case "TRADING":
                tradingLayout.setVisibility(View.VISIBLE);
                distanceLayout.setVisibility(View.VISIBLE);
                suspendLayout.setVisibility(View.GONE);
                // Epoch millis are the same in every zone, so comparing them with endTime, which
                // is also read as epoch millis, does not depend on the zone chosen here.
                DateTime dateTime = DateTime.now(DateTimeZone.UTC);
                long nm = dateTime.getMillis();
                DateTime nowTime = new DateTime(nm);
                DateTime endTime = new DateTime(owner.endTime);
                if (nm <= owner.endTime) {
                    // Each unit is the whole count between the two instants, reduced by the next
                    // larger unit. For example, 1 day 3 h 5 min 7 s left is 97507 seconds, giving
                    // days 1, hours 27 % 24 = 3, minutes 1625 % 60 = 5 and seconds 97507 % 60 = 7.
                    daysView.setText(String.valueOf(Days.daysBetween(nowTime, endTime).getDays()));
                    hoursView.setText(String.valueOf(Hours.hoursBetween(nowTime, endTime).getHours() % 24));
                    minutesView.setText(String.valueOf(Minutes.minutesBetween(nowTime, endTime).getMinutes() % 60));
                    secondsView.setText(String.valueOf(Seconds.secondsBetween(nowTime, endTime).getSeconds() % 60));
                } else {
                    // Closing the popup also cancels this timer through DismissTimerCanceler.
                    owner.activity.popupWindow.dismiss();
                }
                return;
            case "HALT":
                tradingLayout.setVisibility(View.GONE);
                distanceLayout.setVisibility(View.GONE);
                suspendLayout.setVisibility(View.VISIBLE);
                return;
            default:
        }
    }

    /**
     * Nothing happens when the timer's own duration runs out, so the display simply stops
     * updating.
     */
    @Override
    public void onFinish() {
    }
}
