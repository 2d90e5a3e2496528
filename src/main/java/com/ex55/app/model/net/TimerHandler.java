/*
 * Calls the chart view's onShow for every message it handles, whatever that message holds, on this
 * handler's looper thread.
 */
package com.ex55.app.model.net;

import android.os.Handler;
import android.os.Message;

import com.ex55.app.view.hqview.BaseChartView;

public class TimerHandler extends Handler {

    private final BaseChartView view;

    public TimerHandler(BaseChartView view) {
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        view.onShow();
    }

}
