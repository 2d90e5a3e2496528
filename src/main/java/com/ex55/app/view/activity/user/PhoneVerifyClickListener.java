/*
 * On a tap in the security center it logs an analytics event and then asks checkSSOToken to
 * confirm the session. SsoTokenCallback then opens PhoneVerifyActivity on success, or
 * LoginActivity on a non-empty error code.
 */
package com.ex55.app.view.activity.user;

import android.view.View;

import analytics.event.tracking.EventTracker;

import com.ex55.app.model.net.TradeBizApi;

/**
 * 手机认证
 */
class PhoneVerifyClickListener implements View.OnClickListener {

    PhoneVerifyClickListener(SecurityActivity owner) {
        this.activity = owner;
    }

    final SecurityActivity activity;

    @Override
    public void onClick(View view) {
        EventTracker.onEvent(activity.getContext(), "btn_SecurityCenter_ClickOnPhoneVerification");
        TradeBizApi.getInstance().checkSSOToken(activity.getContext(), new SsoTokenCallback(this));
    }
}
