/*
 * Runnable that passes the tracker's whole bar list to its listener via refreshKLines at offset 0,
 * skipping null or empty lists.
 */
package com.ex55.app.kline;

class WeekDispatchTask implements Runnable {
    WeekDispatchTask(WeekHistoryCallback owner) {
        this.owner = owner;
    }

    final WeekHistoryCallback owner;

    @Override
    public void run() {
        if (owner.owner.bars != null && owner.owner.bars.size() > 0) {
            owner.owner.listener.refreshKLines(owner.owner.bars, 0);
        }
    }
}
