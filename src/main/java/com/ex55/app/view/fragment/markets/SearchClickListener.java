/*
 * Responds to a tap on the search control by asking TradeBizApi to check the SSO token.
 * SearchLaunchCallback then opens either the search screen or the login screen, depending on the
 * answer.
 */
package com.ex55.app.view.fragment.markets;

import android.view.View;

import com.ex55.app.model.net.TradeBizApi;

 class SearchClickListener implements View.OnClickListener {
    final MarketsFavoritesSelectListFragment fragment;

    SearchClickListener(final MarketsFavoritesSelectListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

        TradeBizApi.getInstance().checkSSOToken(this.fragment.getContext(), new SearchLaunchCallback(this));
    }
}
