/*
 * MarketsListCallback posts this one second after a successful load to hide the swipe-refresh
 * spinner.
 */
package com.ex55.app.view.fragment.site;

class StopRefreshRunnable implements Runnable {
    final MarketsListCallback callback;

    StopRefreshRunnable(MarketsListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.fragment.srlHaveData.setRefreshing(false);
    }
}
