/*
 * Continues a search row's favorite toggle after the token check. A ticked checkbox means the
 * market is already a favorite, so removal is confirmed; otherwise it is added using the returned
 * token. An error opens the login screen.
 */
package com.ex55.app.view.activity.quote;

import android.content.Intent;

import com.ex55.app.view.activity.user.LoginActivity;
import com.ex55.app.c.callback.ResultCallback;

class SsoLoginCallback implements ResultCallback<String> {
    final FavoriteClickListener request;
    SsoLoginCallback(FavoriteClickListener temp) {
        request = temp;
    }

    @Override
    public void success(String data) {
        if (request.holder.cbFavoritesEdit.isChecked()) {
            request.adapter.confirmDelete(request.position, request.holder);
        } else {
            request.adapter.addFavorite(data, request.position, request.holder);
        }
    }

    @Override
    public void error(Object id, Object data) {
        request.adapter.activity.startActivity(new Intent(request.adapter.activity.getContext(), LoginActivity.class));
    }
}
