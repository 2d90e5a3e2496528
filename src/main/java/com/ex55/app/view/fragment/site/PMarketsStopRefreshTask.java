/*
 * Runnable posted a second after a load to hide the refresh spinner, reaching the fragment through
 * the posting callback.
 */
package com.ex55.app.view.fragment.site;

class PMarketsStopRefreshTask implements Runnable {
    final PMarketsLoadCallback callback;

    PMarketsStopRefreshTask(PMarketsLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.fragment.srlHaveData.setRefreshing(false);
    }
}
