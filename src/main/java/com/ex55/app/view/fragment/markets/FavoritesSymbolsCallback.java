/*
 * Builds the favorites symbol list by keeping each market whose symbol equals a favorite's pair.
 * It then sorts that list with the fragment's current sortType and passes it to updateSymbols. A
 * null markets list leaves the fragment untouched.
 */
package com.ex55.app.view.fragment.markets;

import com.ex55.app.model.entity.res.FavoritesMarketsResult;
import com.ex55.app.model.entity.res.SymbolInfoListResult;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.util.ListSorter;

import java.util.ArrayList;
import java.util.List;

 class FavoritesSymbolsCallback implements ResultCallback<List<SymbolInfoListResult>> {
    final FavoritesMarketsCallback parent;


    FavoritesSymbolsCallback(FavoritesMarketsCallback parent, List favorites) {
        this.parent = parent;
        this.favorites = favorites;
    }

    /**
     * Raw list of FavoritesMarketsResult items; each element is cast when compared.
     */
    final List favorites;


    @Override
    public void success(List<SymbolInfoListResult> result) {
        if (result != null) {
            //将markets中的symbol和favorites中的symbol进行比较，如果符合，则取出markets中的信息
            this.parent.parent.fragment.symbols = new ArrayList();
            // The outer loop runs over favorites, so matches are gathered in favorites order
            // before sorting; a pair listed twice in favorites adds the same market twice.
            for (int i=0;i<favorites.size();i++) {
                for (int j = 0; j < result.size(); j++) {
                    if (((FavoritesMarketsResult) favorites.get(i)).getPair().equals(result.get(j).getSymbol())) {
                        this.parent.parent.fragment.symbols.add(result.get(j));
                    }
                }
            }
            List sortedSymbols = this.parent.parent.fragment.symbols;
            ListSorter.sortByMode(sortedSymbols, this.parent.parent.fragment.sortType);
            this.parent.parent.fragment.symbols = sortedSymbols;
            this.parent.parent.fragment.updateSymbols(this.parent.parent.fragment.symbols);


        }
    }

    @Override
    public void error(Object result, Object message) {
    }
}
