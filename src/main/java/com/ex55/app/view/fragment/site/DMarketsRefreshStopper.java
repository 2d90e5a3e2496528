/*
 * Runnable holding a SymbolListCallback; when run, it turns off the refresh spinner of that
 * callback's fragment.
 */
package com.ex55.app.view.fragment.site;

class DMarketsRefreshStopper implements Runnable {
    final SymbolListCallback callback;

    DMarketsRefreshStopper(SymbolListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.fragment.srlHaveData.setRefreshing(false);
    }
}
