/*
 * On click, asks TradeBizApi to check the single sign-on token, and SsoCheckCallback chooses the
 * next screen from the result.
 */
package com.ex55.app.view.fragment.site;

import android.view.View;

import com.ex55.app.model.net.TradeBizApi;

class SsoLoginClickListener implements View.OnClickListener {
    final FavoritesMarketsFragment fragment;

    SsoLoginClickListener(FavoritesMarketsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        TradeBizApi.getInstance().checkSSOToken(fragment.context, new SsoCheckCallback(this));
    }
}
