/*
 * Ends the save flow. A non-null result list closes the edit activity, while a null one leaves it
 * open with no message.
 */
package com.ex55.app.view.activity.quote;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.FavoritesMarketsResult;
import com.ex55.app.util.ToastUtil;

import java.util.List;

class FavoritesSaveCallback implements ResultCallback<List<FavoritesMarketsResult>> {

    final SaveFavoritesCallback parent;

    FavoritesSaveCallback(SaveFavoritesCallback parent) {
        this.parent = parent;
    }

    @Override
    public void success(List<FavoritesMarketsResult> data) {
        if (data != null) {
            parent.parent.activity.finish();
        }
    }

    @Override
    public void error(Object errCode, Object errMsg) {
        // errMsg is cast to CharSequence, so it must be a CharSequence or null.
        ToastUtil.show((CharSequence) errMsg);
    }
}
