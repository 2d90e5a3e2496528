/*
 * Once the confirmation dialog reports success, sends the captured pairs to TradeBizApi's
 * favorites delete call, and FavoritesDeleteCallback handles the reply. A dialog error does
 * nothing.
 */
package com.ex55.app.view.activity.quote;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.net.TradeBizApi;

import java.util.List;

class DeleteFavoritesCallback implements ResultCallback<String> {

    final DeleteClickListener parent;
    final List             pairs;

    DeleteFavoritesCallback(DeleteClickListener parent, List pairs) {
        this.parent = parent;
        this.pairs = pairs;
    }

    @Override
    public void success(String s) {
        TradeBizApi.getInstance().deleteFavoritesMarkets(parent.activity.getContext(), pairs, new FavoritesDeleteCallback(this));
    }

    @Override
    public void error(Object errCode, Object errMsg) {

    }
}
