/*
 * Continues a history row's favorite toggle after the token check. When the row's checkbox is
 * ticked, the history adapter confirms removal; otherwise it adds the favorite with the returned
 * token string. A failed check opens the login screen.
 */
package com.ex55.app.view.activity.quote;

import android.content.Intent;

import com.ex55.app.view.activity.user.LoginActivity;
import com.ex55.app.c.callback.ResultCallback;

class SsoLoginHistoryCallback implements ResultCallback<String> {
    final HistoryFavoriteClickListener owner;
    SsoLoginHistoryCallback(HistoryFavoriteClickListener temp) {
        owner = temp;
    }

    @Override
    public void success(String data) {
        if (owner.holder.cbFavoritesEdit.isChecked()) {
            owner.adapter.confirmDelete(owner.position, owner.holder);
        } else {
            owner.adapter.addFavorite(data, owner.position, owner.holder);
        }
    }

    @Override
    public void error(Object id, Object data) {
        owner.adapter.activity.startActivity(new Intent(owner.adapter.activity.getContext(), LoginActivity.class));
    }
}
