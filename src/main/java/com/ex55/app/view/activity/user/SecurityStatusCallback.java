/*
 * Receives the SSO token for the security screen. A non-empty token shows a loading indicator,
 * asks the presenter for user info, and queries whether the trade password is open; that reply
 * sets the trade password label. An error with a non-empty url argument opens login.
 */
package com.ex55.app.view.activity.user;

import android.content.Intent;
import android.text.TextUtils;

import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.HudManager;
import com.ex55.app.c.callback.ResultCallback;

class SecurityStatusCallback implements ResultCallback<String> {
    final SecurityActivity parent;

    SecurityStatusCallback(SecurityActivity parent) {
        this.parent = parent;
    }

    @Override
    public void success(String token) {
        // An empty token starts neither request and shows no loading indicator.
        if (!TextUtils.isEmpty(token)) {
            HudManager.getInstance().showLoading(parent.getContext(), "", false);
            parent.presenter.getUserInfo(parent.getContext(), token);
            TradeBizApi.getInstance().isOpenTradePassword(parent.getContext(), new TradePasswordStatusCallback(this));
        }
    }

    @Override
    public void error(Object url, Object msg) {
        if (!TextUtils.isEmpty((String) url)) {
            Intent intent = new Intent();
            intent.setClass(parent.getContext(), LoginActivity.class);
            parent.startActivity(intent);
        }
    }
}
