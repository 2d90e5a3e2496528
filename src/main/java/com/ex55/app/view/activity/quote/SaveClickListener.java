/*
 * On save, first asks TradeBizApi to check the SSO token; SaveFavoritesCallback receives the
 * result and only then sends the edited favorites.
 */
package com.ex55.app.view.activity.quote;

import android.view.View;

import com.ex55.app.model.net.TradeBizApi;

class SaveClickListener implements View.OnClickListener {

    final MarketsFavoritesEditActivity activity;

    SaveClickListener(MarketsFavoritesEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TradeBizApi.getInstance().checkSSOToken(activity.getContext(), new SaveFavoritesCallback(this));
    }
}
