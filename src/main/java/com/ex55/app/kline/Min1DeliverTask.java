/*
 * Passes the owning Min1KLineStream's whole kLines list to its listener's refreshKLines with index
 * 0, and does nothing when the list is null or empty. Min1TrailingCallback posts this task after a
 * fetch.
 */
package com.ex55.app.kline;

class Min1DeliverTask implements Runnable {
    final Min1TrailingCallback min1TrailingCallback;

    Min1DeliverTask(Min1TrailingCallback min1TrailingCallback) {
        this.min1TrailingCallback = min1TrailingCallback;
    }

    @Override
    public void run() {
        if (this.min1TrailingCallback.owner.kLines != null && this.min1TrailingCallback.owner.kLines.size() > 0) {
            this.min1TrailingCallback.owner.listener.refreshKLines(this.min1TrailingCallback.owner.kLines, 0);
        }
    }
}
