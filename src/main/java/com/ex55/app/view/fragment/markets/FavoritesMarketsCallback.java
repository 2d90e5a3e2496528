/*
 * Handles the favorite-markets list fetched after a successful token check. A non-empty list is
 * passed on, with the favorites attached, to be matched against the locally stored markets list. A
 * null or empty list clears the fragment's symbols and switches the screen to its no-data view.
 * The fragment is reached through the TokenCheckCallback that created this callback.
 */
package com.ex55.app.view.fragment.markets;

import android.view.View;

import com.ex55.app.model.entity.res.FavoritesMarketsResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.c.callback.ResultCallback;

import java.util.List;

 class FavoritesMarketsCallback implements ResultCallback<List<FavoritesMarketsResult>> {
    final TokenCheckCallback parent;


    FavoritesMarketsCallback(TokenCheckCallback parent) {
        this.parent = parent;
    }


    @Override
    public void success(List<FavoritesMarketsResult> result) {
        if (result!=null&&result.size()>0){
            // The favorites travel inside the new callback, which later filters the markets list
            // against them.
            LocalSp.getInstance(this.parent.fragment.getContext()).getMarketsList(new FavoritesSymbolsCallback(this,result));

        }else{
            // Symbols are cleared in place, so a null list stays null and is handed to
            // updateSymbols as is.
            if (this.parent.fragment.symbols != null) {
                this.parent.fragment.symbols.clear();
            }
            this.parent.fragment.updateSymbols(this.parent.fragment.symbols);
            // An exception while changing visibility is printed and swallowed, so the list update
            // above still stands.
            try {
                this.parent.fragment.flFavoritesTitle.setVisibility(View.GONE);
                this.parent.fragment.llNoDataViewFavorites.setVisibility(View.VISIBLE);
                this.parent.fragment.recyclerView.setVisibility(View.GONE);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void error(Object result, Object message) {
    }
}
