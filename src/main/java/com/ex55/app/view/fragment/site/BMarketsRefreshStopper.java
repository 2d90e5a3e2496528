/*
 * Runnable posted by BMarketsDataCallback; when it runs, it turns off the refresh spinner of the
 * callback's fragment.
 */
package com.ex55.app.view.fragment.site;

class BMarketsRefreshStopper implements Runnable {
    final BMarketsDataCallback callback;

    BMarketsRefreshStopper(BMarketsDataCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.fragment.srlHaveData.setRefreshing(false);
    }
}
