/*
 * Runnable posted by SMarketsDataCallback; when run, it turns off the refresh spinner of that
 * callback's fragment.
 */
package com.ex55.app.view.fragment.site;

class SMarketsRefreshStopper implements Runnable {
    final SMarketsDataCallback dataCallback;

    SMarketsRefreshStopper(SMarketsDataCallback dataCallback) {
        this.dataCallback = dataCallback;
    }

    @Override
    public void run() {
        dataCallback.fragment.srlHaveData.setRefreshing(false);
    }
}
