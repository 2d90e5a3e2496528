/*
 * Runs on the Handler that Hour6HistoryCallback posts to, and pushes the presenter's computed
 * kLines to its listener through refreshKLines. It skips the push when the list is null or empty.
 */
package com.ex55.app.kline;

import com.ex55.app.util.DateUtil;
import com.ex55.app.util.LogUtil;

class DeliverBarsTask implements Runnable {
    final Hour6HistoryCallback callback;

    DeliverBarsTask(Hour6HistoryCallback c) {
        callback = c;
    }

    @Override
    public void run() {
        if (callback.tracker.kLines != null && callback.tracker.kLines.size() > 0) {
            LogUtil.error("Test：=== 》》》1小时历史K线计算成功-----" + DateUtil.formatTimeOfDay(System.currentTimeMillis()));
            callback.tracker.listener.refreshKLines(callback.tracker.kLines, 0);
        }
    }
}
