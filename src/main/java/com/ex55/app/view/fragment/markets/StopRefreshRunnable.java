/*
 * Hides the favorites swipe-refresh spinner when run; FavoritesRefreshListener posts it one second
 * after a refresh starts.
 */
package com.ex55.app.view.fragment.markets;

 class StopRefreshRunnable implements Runnable {
    final FavoritesRefreshListener parent;

    StopRefreshRunnable(FavoritesRefreshListener parent) {
        this.parent = parent;
    }


    @Override
    public void run() {
        this.parent.fragment.srlHaveDataFavorites.setRefreshing(false);
    }
}
