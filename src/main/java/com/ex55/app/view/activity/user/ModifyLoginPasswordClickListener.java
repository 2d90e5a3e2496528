/*
 * Handles the modify-login-password tap on the security screen: it logs an analytics event, then
 * requests an SSO token whose callback chooses between the verification screen and login.
 */
package com.ex55.app.view.activity.user;

import android.view.View;

import com.ex55.app.model.net.TradeBizApi;

class ModifyLoginPasswordClickListener implements View.OnClickListener {
    final SecurityActivity parent;

    ModifyLoginPasswordClickListener(SecurityActivity parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {

        analytics.event.tracking.EventTracker.onEvent(parent.getContext(), "btn_SecurityCenter_ClickToModifyTheLoginPassword.");
        TradeBizApi.getInstance().checkSSOToken(parent.getContext(), new LoginPasswordVerifyCallback(this));

    }
}
