/*
 * Checks the SSO token when the OTC trade button is tapped; OtcTradeSsoCallback then shows the
 * advert floating view or opens login.
 */
package com.ex55.app.view.fragment.info;

import android.view.View;

import com.ex55.app.model.net.TradeBizApi;

class OtcTradeClickListener implements View.OnClickListener {
    final OTCTradeFragment fragment;

    OtcTradeClickListener(OTCTradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        TradeBizApi.getInstance().checkSSOToken(fragment.getContext(), new OtcTradeSsoCallback(this));
    }
}
