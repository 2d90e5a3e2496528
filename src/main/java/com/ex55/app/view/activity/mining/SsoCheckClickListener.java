/*
 * On tap, asks the trade API to check the SSO token for this context, and hands the reply to a
 * callback that picks the next screen.
 */
package com.ex55.app.view.activity.mining;

import android.view.View;

import com.ex55.app.model.net.TradeBizApi;

class SsoCheckClickListener implements View.OnClickListener {
    final BuyMiningActivity activity;

    SsoCheckClickListener(BuyMiningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TradeBizApi.getInstance().checkSSOToken(activity.getContext(), new SsoTokenCallback2(SsoCheckClickListener.this));

    }
}
