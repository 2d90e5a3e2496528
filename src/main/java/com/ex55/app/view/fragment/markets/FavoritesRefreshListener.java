/*
 * Ends a pull-to-refresh gesture on the favorites list one second after it starts, by posting
 * StopRefreshRunnable; no data is reloaded here.
 */
package com.ex55.app.view.fragment.markets;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;

 class FavoritesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final MarketsFavoritesSelectListFragment fragment;

    FavoritesRefreshListener(MarketsFavoritesSelectListFragment fragment) {
        this.fragment = fragment;
    }


    /**
     * Called when a swipe gesture triggers a refresh.
     */
    @Override
    public void onRefresh() {
        // new Handler() binds to the calling thread's looper, so the runnable later runs on that
        // same thread.
        new Handler().postDelayed(new StopRefreshRunnable(this), 1000L);
    }
}
