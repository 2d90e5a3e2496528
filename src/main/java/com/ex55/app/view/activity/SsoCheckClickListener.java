/*
 * On click, asks TradeBizApi to check the SSO token with OnlyWebViewActivity's context.
 * SsoMiningNavCallback then opens UserMiningActivity or LoginActivity depending on the answer.
 */
package com.ex55.app.view.activity;

import android.view.View;

import com.ex55.app.model.net.TradeBizApi;

class SsoCheckClickListener implements View.OnClickListener {
    final OnlyWebViewActivity activity;

    SsoCheckClickListener(OnlyWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        TradeBizApi.getInstance().checkSSOToken(this.activity.getContext(), new SsoMiningNavCallback(this));
    }
}
