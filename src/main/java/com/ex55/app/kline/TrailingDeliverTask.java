/*
 * Passes the kLines list of the owner reached through the given Trailing30Callback to that owner's
 * listener's refreshKLines with index 0, and does nothing when the list is null or empty.
 */
package com.ex55.app.kline;

class TrailingDeliverTask implements Runnable {
    final Trailing30Callback trailingScrollCallback;

    TrailingDeliverTask(Trailing30Callback trailingScrollCallback) {
        this.trailingScrollCallback = trailingScrollCallback;
    }

    @Override
    public void run() {
        if (this.trailingScrollCallback.owner.kLines != null && this.trailingScrollCallback.owner.kLines.size() > 0) {
            this.trailingScrollCallback.owner.listener.refreshKLines(this.trailingScrollCallback.owner.kLines, 0);
        }
    }
}
