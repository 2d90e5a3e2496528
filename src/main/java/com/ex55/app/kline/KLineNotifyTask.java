/*
 * Runnable posted by KLineHistoryCallback that hands the presenter's whole newest-first kLines
 * list to its listener from index 0, skipping a null or empty list.
 */
package com.ex55.app.kline;

import com.ex55.app.util.DateUtil;
import com.ex55.app.util.LogUtil;

class KLineNotifyTask implements Runnable {
    KLineHistoryCallback owner;
    KLineNotifyTask(KLineHistoryCallback owner){
        this.owner = owner;
    }
    @Override
    public void run() {
        if (this.owner.owner.kLines != null && this.owner.owner.kLines.size() > 0) {
            LogUtil.error("Test：=== 》》》1小时历史K线计算成功-----"+ DateUtil.formatTimeOfDay(System.currentTimeMillis()));
            this.owner.owner.listener.refreshKLines(this.owner.owner.kLines, 0);
        }
    }
}
