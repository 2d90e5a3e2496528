/*
 * FavoritesRefreshListener posts this runnable; when it runs, it hides the favorites page's
 * refresh spinner whatever state the reload is in.
 */
package com.ex55.app.view.fragment.site;

/**
 * 功能描述: 停止收藏页刷新
 */
class StopFavoritesRefreshRunnable implements Runnable {
    final FavoritesRefreshListener outer;

    StopFavoritesRefreshRunnable(FavoritesRefreshListener outer) { this.outer = outer; }

    @Override
    public void run() {
        outer.fragment.srlHaveDataFavorites.setRefreshing(false);
    }
}
