/*
 * Runs the first step of the navigation header's login display. A non-empty token shows the stored
 * account name and starts the identity query, handing this callback on to IdentifyInfoCallback. An
 * error resets the header to the login prompt and hides both verification views.
 */
package com.ex55.app.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.TradeBizApi;

/**
 * The SSO check MainNavigationView runs on construction. Logged in: the header shows the account
 * and the identity status is requested, which IdentifyInfoCallback then shows (greeting and
 * verification badge). Logged out: the header asks to log in and no badge is shown.
 */
class CheckSsoTokenCallback implements ResultCallback<String> {
    final MainNavigationView panel;
    final Context context;

    CheckSsoTokenCallback(MainNavigationView panel, Context context) {
        this.panel = panel;
        this.context = context;
    }

    @Override
    public void success(String token) {
        // An empty or null token returns without touching the header, so the header keeps whatever
        // it showed before.
        if (TextUtils.isEmpty(token)) return;
        panel.userName.setText(LocalSp.getInstance(context).getUserInfoAccount());
        // The same context and token feed the identity query, and the new callback holds this
        // object so it can reach panel and context.
        TradeBizApi.getInstance().queryIdentifyLevel2(context, token, new IdentifyInfoCallback(this));
    }

    @Override
    public void error(Object code, Object message) {
        panel.userName.setText(R.string.wdzhLogin);
        panel.ivIDVerification.setVisibility(View.GONE);
        panel.tvIDVerification.setVisibility(View.GONE);
    }
}
