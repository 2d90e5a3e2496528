/*
 * Reacts to the outcome of a request made for OnlyWebViewActivity.JsBridge. On success it asks
 * TradeBizApi for an address and passes the reply to DepositAddressCallback. On error it opens
 * LoginActivity.
 */
package com.ex55.app.view.activity;

import android.content.Intent;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.view.activity.user.LoginActivity;

class AddressRequestCallback implements ResultCallback<String> {
    final OnlyWebViewActivity.JsBridge parent;
    final String address;

    AddressRequestCallback(OnlyWebViewActivity.JsBridge parent, String address) {
        this.parent = parent;
        this.address = address;
    }

    @Override
    public void success(String result) {
        // The result string is ignored, and only the address captured at construction is sent.
        TradeBizApi.getInstance().getAddress(this.parent.activity.getContext(), this.address, new DepositAddressCallback(this));
    }

    @Override
    public void error(Object code, Object message) {
        parent.activity.startActivity(new Intent(parent.activity.getContext(), LoginActivity.class));
    }
}
