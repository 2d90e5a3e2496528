/*
 * Starts the favorites loading chain. When the SSO token check returns a non-empty value, it
 * requests the user's favorite markets and hands them to FavoritesMarketsCallback. Otherwise it
 * clears the fragment's symbols and shows the no-data view. On error it clears and updates the
 * list but leaves view visibility as it was.
 */
package com.ex55.app.view.fragment.markets;

import android.text.TextUtils;
import android.view.View;

import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.c.callback.ResultCallback;

 class TokenCheckCallback implements ResultCallback<String> {

    final com.ex55.app.view.fragment.markets.MarketsFavoritesSelectListFragment fragment;

    TokenCheckCallback( com.ex55.app.view.fragment.markets.MarketsFavoritesSelectListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(String result) {

        if (!TextUtils.isEmpty(result)) {
            // This callback is passed along so that later steps reach the fragment through
            // parent.fragment.
            TradeBizApi.getInstance().getFavoritesMarkets(this.fragment.getContext(), new FavoritesMarketsCallback(this));
        } else {
            // A null symbols list stays null and is handed to updateSymbols unchanged.
            if (this.fragment.symbols != null) {
                this.fragment.symbols.clear();
            }
            this.fragment.updateSymbols(this.fragment.symbols);
            try {
                this.fragment.flFavoritesTitle.setVisibility(View.GONE);
                this.fragment.llNoDataViewFavorites.setVisibility(View.VISIBLE);
                this.fragment.recyclerView.setVisibility(View.GONE);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void error(Object result, Object message) {
        if (this.fragment.symbols != null) {
            this.fragment.symbols.clear();
        }

        this.fragment.updateSymbols(this.fragment.symbols);
    }
}
