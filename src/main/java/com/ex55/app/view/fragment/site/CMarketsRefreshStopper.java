/*
 * Runnable posted by CMarketsDataCallback that turns off the refresh spinner of the callback's
 * fragment when it runs.
 */
package com.ex55.app.view.fragment.site;

class CMarketsRefreshStopper implements Runnable {
    final CMarketsDataCallback callback;

    CMarketsRefreshStopper(CMarketsDataCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.fragment.srlHaveData.setRefreshing(false);
    }
}
