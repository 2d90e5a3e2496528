/*
 * Callback for the price field's token check. Success does nothing, and any error, whatever its
 * code or message, starts LoginActivity from the fragment reached through the listener.
 */
package com.ex55.app.view.fragment.trade;

import android.content.Intent;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.view.activity.user.LoginActivity;

class LoginRedirectCallback implements ResultCallback<String> {

    final FocusPriceListener listener;

    LoginRedirectCallback(FocusPriceListener listener) {
        this.listener = listener;
    }

    @Override
    public void success(String data) {
    }

    @Override
    public void error(Object code, Object msg) {
        listener.fragment.startActivity(new Intent(listener.fragment.getContext(), LoginActivity.class));
    }
}
