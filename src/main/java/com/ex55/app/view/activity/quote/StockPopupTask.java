/*
 * Shows the trading status popup over the detail screen and drives it. run inflates the popup
 * layout, shows it full-screen and centered on llParent with the background dimmed, then starts a
 * CountdownTickTimer that reads status and endTime from this task each second. The popup is stored
 * in activity.popupWindow, which the timer dismisses once endTime passes, and a dismiss listener
 * cancels the timer.
 */
package com.ex55.app.view.activity.quote;

import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ex55.app.R;
import com.ex55.app.util.DensityUtil;
import com.ex55.app.util.HudManager;

class StockPopupTask implements Runnable {
    final MarketInfoActivity activity;
    final String status;
    final long endTime;

    StockPopupTask(MarketInfoActivity activity, String status, long endTime) {
        this.activity = activity;
        this.status = status;
        this.endTime = endTime;
    }

    @Override
    public void run() {
        View view = LayoutInflater.from(activity.getContext()).inflate(R.layout.stock_popupwindow, null);
        TextView tvMessageInfo = (TextView) view.findViewById(R.id.tvMessageInfo);
        LinearLayout llComingTitle = (LinearLayout) view.findViewById(R.id.llComingTitle);
        LinearLayout llDistanceStart = (LinearLayout) view.findViewById(R.id.llDistanceStart);
        LinearLayout llSuspendTrading = (LinearLayout) view.findViewById(R.id.llSuspendTrading);
        TextView tvPopDays = (TextView) view.findViewById(R.id.tvPopDays);
        TextView tvPopHours = (TextView) view.findViewById(R.id.tvPopHours);
        TextView tvPopMin = (TextView) view.findViewById(R.id.tvPopMin);
        TextView tvPopSec = (TextView) view.findViewById(R.id.tvPopSec);
        // The popup must be stored on the activity before the timer starts, because the timer
        // dismisses it through that field.
        activity.popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Any HUD still shown is removed before the popup appears.
        HudManager.getInstance().dismiss();
        activity.popupWindow.showAtLocation(activity.llParent, Gravity.CENTER, 0, 0);
        DensityUtil.setBackgroundAlpha(activity, 0.7f);
        // 1000 * 60 * 60 * 24 * 10 is ten days, 864000000 ms, which still fits in an int. With a
        // tick every 1000 ms, the display stops updating after ten days.
        CountDownTimer timer = new CountdownTickTimer(this, 1000 * 60 * 60 * 24 * 10, 1000, llComingTitle, llDistanceStart, llSuspendTrading, tvPopDays, tvPopHours, tvPopMin, tvPopSec);
        timer.start();
        activity.popupWindow.setOnDismissListener(new DismissTimerCanceler(this, timer));
    }
}
