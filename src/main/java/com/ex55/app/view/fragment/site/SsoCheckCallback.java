/*
 * Routes a search tap by the result of the token check. A non-empty token string opens the market
 * search screen, while an empty or null one, or any error, opens the login screen.
 */
package com.ex55.app.view.fragment.site;

import android.content.Intent;
import android.text.TextUtils;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.view.activity.quote.MarketsSearchActivity;
import com.ex55.app.view.activity.user.LoginActivity;

class SsoCheckCallback implements ResultCallback<String> {
    final SsoLoginClickListener outerBinding;

    SsoCheckCallback(SsoLoginClickListener outerBinding) {
        this.outerBinding = outerBinding;
    }

    @Override
    public void success(String data) {
        if (!TextUtils.isEmpty(data)) {
            outerBinding.fragment.startActivity(new Intent(outerBinding.fragment.context, MarketsSearchActivity.class));
        } else {
            outerBinding.fragment.startActivity(new Intent(outerBinding.fragment.context, LoginActivity.class));
        }
    }

    @Override
    public void error(Object code, Object msg) {
        outerBinding.fragment.startActivity(new Intent(outerBinding.fragment.context, LoginActivity.class));
    }
}
