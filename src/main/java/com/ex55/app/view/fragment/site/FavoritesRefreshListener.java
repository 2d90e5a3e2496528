/*
 * Pull-to-refresh on the favorites page reruns fragment.checkLogin() and, however long that takes,
 * stops the spinner two seconds later through StopFavoritesRefreshRunnable.
 */
package com.ex55.app.view.fragment.site;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;

/**
 * 收藏页面下拉刷新listener
 */
class FavoritesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final FavoritesMarketsFragment fragment;

    FavoritesRefreshListener(FavoritesMarketsFragment fragment) { this.fragment = fragment; }

    @Override
    public void onRefresh() {
        fragment.checkLogin();
        // The Handler binds to the calling thread's Looper, so the stop runnable runs on that same
        // thread.
        new Handler().postDelayed(new StopFavoritesRefreshRunnable(this), 2000L);
    }
}
