/*
 * Opens the favorites editor when the token check returns a non-empty token, and opens
 * LoginActivity on error.
 */
package com.ex55.app.view.fragment.info;

import android.content.Intent;
import android.text.TextUtils;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.view.activity.quote.MarketsFavoritesEditActivity;
import com.ex55.app.view.activity.user.LoginActivity;

class MarketsOptionalSsoCallback implements ResultCallback<String> {
    final MarketsOptionalClickListener owner;

    MarketsOptionalSsoCallback(MarketsOptionalClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void success(String result) {
        // An empty token on success opens neither screen, whereas the balances callbacks send that
        // case to login.
        if (!TextUtils.isEmpty(result)) {
            owner.fragment.startActivity(new Intent(owner.fragment.getContext(), MarketsFavoritesEditActivity.class));
        }
    }

    @Override
    public void error(Object code, Object result) {
        owner.fragment.startActivity(new Intent(owner.fragment.getContext(), LoginActivity.class));
    }
}
