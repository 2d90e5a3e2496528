/*
 * Second step of saving favorites. After the token check succeeds, its returned string goes with
 * the activity's current favorites to the add-favorites call, and FavoritesSaveCallback handles
 * the reply. An error from the token check ends the flow silently.
 */
package com.ex55.app.view.activity.quote;

import android.content.Context;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.net.TradeBizApi;

import java.util.List;

class SaveFavoritesCallback implements ResultCallback<String> {

    final SaveClickListener parent;

    SaveFavoritesCallback(SaveClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void success(String s) {
        TradeBizApi instance = TradeBizApi.getInstance();
        Context context = parent.activity.getContext();
        List list = parent.activity.favorites;
        // Each entry's sort becomes its index in the edited order before the list is sent.
        parent.activity.assignSortIndex(list);
        instance.addFavoritesMarkets(context, s, list, new FavoritesSaveCallback(this));
    }

    @Override
    public void error(Object errCode, Object errMsg) {

    }
}
