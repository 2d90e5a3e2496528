/*
 * Final step of the favorites load: takes the full market list from LocalSp and keeps only the
 * entries whose symbol equals one of the saved favorite pairs, then sorts and shows them.
 * FavoritesMarketsCallback creates it with the server's favorite pairs, and it reaches the
 * fragment through outer.outer, the FavoritesTokenCallback that started the chain.
 */
package com.ex55.app.view.fragment.site;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.FavoritesMarketsResult;
import com.ex55.app.model.entity.res.SymbolInfoListResult;
import com.ex55.app.util.ListSorter;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述: 收藏列表callback
 */
class FavoritesFilterCallback implements ResultCallback<List<SymbolInfoListResult>> {
    final FavoritesMarketsCallback outer;
    /**
     * Raw list from FavoritesMarketsCallback; each element is cast to FavoritesMarketsResult when
     * it is read.
     */
    final List favoritePairs;

    FavoritesFilterCallback(FavoritesMarketsCallback outer, List favoritePairs) {
        this.outer = outer;
        this.favoritePairs = favoritePairs;
    }

    @Override
    public void success(List<SymbolInfoListResult> list) {
        // A null list leaves favorites and the screen as they were.
        if (list != null) {
            // A fresh list replaces the fragment's favorites, so earlier entries never carry over.
            outer.outer.fragment.favorites = new ArrayList<>();
            // The outer loop over favorites keeps their order: favorites [A_B, C_D] against
            // markets [C_D, E_F, A_B] give [A_B, C_D] before sorting, and a market listed twice is
            // added twice.
            for (int j = 0; j < favoritePairs.size(); j++) {
                for (int i = 0; i < list.size(); i++) {
                    if (((FavoritesMarketsResult) favoritePairs.get(j)).getPair().equals(list.get(i).getSymbol())) {
                        outer.outer.fragment.favorites.add(list.get(i));
                    }
                }
            }
            // The same list object is passed to ListSorter.sortByMode and stored back, so only an
            // in-place reordering by sortByMode reaches the screen.
            List<SymbolInfoListResult> sortedList = outer.outer.fragment.favorites;
            ListSorter.sortByMode(sortedList, outer.outer.fragment.sortType);
            outer.outer.fragment.favorites = sortedList;
            outer.outer.fragment.showFavorites(outer.outer.fragment.favorites);
        }
    }

    /**
     * Failures are ignored and the previous favorites stay shown.
     */
    @Override
    public void error(Object object, Object message) {
    }
}
