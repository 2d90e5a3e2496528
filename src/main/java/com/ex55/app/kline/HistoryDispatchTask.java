/*
 * Posted by Hour2HistoryCallback. When run, it pushes the 2-hour stream's whole bar list to that
 * stream's renderer through refreshKLines at offset 0, logging first.
 */
package com.ex55.app.kline;

import com.ex55.app.util.DateUtil;
import com.ex55.app.util.LogUtil;

class HistoryDispatchTask implements Runnable {

    HistoryDispatchTask(Hour2HistoryCallback owner) {
        this.callback = owner;
    }

    final Hour2HistoryCallback callback;

    @Override
    public void run() {
        // The list is empty after a failed or empty reply, because success resets klines before
        // checking the reply.
        if (callback.stream.klines != null && callback.stream.klines.size() > 0) {
            LogUtil.error("Test：=== 》》》1小时历史K线计算成功-----" + DateUtil.formatTimeOfDay(System.currentTimeMillis()));
            callback.stream.callback.refreshKLines(callback.stream.klines, 0);
        }
    }
}
