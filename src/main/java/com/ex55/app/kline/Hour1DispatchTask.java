/*
 * Runnable that, when run, hands the owner's tracker bar list to the tracker's renderer via
 * refreshKLines at offset 0, and does nothing when that list is null or empty.
 */
package com.ex55.app.kline;

import com.ex55.app.util.DateUtil;
import com.ex55.app.util.LogUtil;

class Hour1DispatchTask implements Runnable {

    Hour1DispatchTask(Hour4HistoryCallback owner) {
        this.owner = owner;
    }

    final Hour4HistoryCallback owner;

    @Override
    public void run() {
        if (owner.tracker.klines != null && owner.tracker.klines.size() > 0) {
            LogUtil.error("Test：=== 》》》1小时历史K线计算成功-----" + DateUtil.formatTimeOfDay(System.currentTimeMillis()));
            owner.tracker.callback.refreshKLines(owner.tracker.klines, 0);
        }
    }
}
