/*
 * Replaces the favorites page's list with a fetched symbol list as it is, without matching it
 * against saved pairs. It then sorts the list by the mode currently chosen in sortView and
 * refreshes the adapter.
 */
package com.ex55.app.view.fragment.site;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.SymbolInfoListResult;
import com.ex55.app.util.ListSorter;

import java.util.List;

/**
 * 功能描述: 币种列表callback
 */
class FavoritesListCallback implements ResultCallback<List<SymbolInfoListResult>> {
    final FavoritesMarketsFragment fragment;

    FavoritesListCallback(FavoritesMarketsFragment fragment) { this.fragment = fragment; }

    @Override
    public void success(List<SymbolInfoListResult> list) {
        // A null list leaves everything unchanged.
        if (list != null) {
            fragment.favorites = list;
            // sortType is refreshed from sortView before sorting, so the stored mode matches what
            // the view shows.
            fragment.sortType = fragment.sortView.getSortType();
            List<SymbolInfoListResult> sortedList = fragment.favorites;
            ListSorter.sortByMode(sortedList, fragment.sortType);
            fragment.favorites = sortedList;
            // Before the adapter exists the data is only stored; unlike FavoritesFilterCallback,
            // showFavorites is not called here.
            if (fragment.adapter != null) {
                fragment.adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void error(Object object, Object message) {
    }
}
