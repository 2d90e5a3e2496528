/*
 * When run, checks the SSO token through TradeBizApi with the JsBridge's context.
 * WithdrawalListCallback then decides whether to open the withdrawal currency list.
 */
package com.ex55.app.view.activity;

import com.ex55.app.model.net.TradeBizApi;

class SsoCheckRunnable implements Runnable {
    final OnlyWebViewActivity.JsBridge parent;

    SsoCheckRunnable(OnlyWebViewActivity.JsBridge parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        TradeBizApi.getInstance().checkSSOToken(this.parent.context, new WithdrawalListCallback(this));
    }
}
