/*
 * Logs the Google verification tap and then checks the SSO token. GoogleAuthCheckCallback receives
 * this listener so it can reach the SecurityActivity and pick the next screen.
 */
package com.ex55.app.view.activity.user;

import android.view.View;

import analytics.event.tracking.EventTracker;

import com.ex55.app.model.net.TradeBizApi;

class SecurityGoogleClickListener implements View.OnClickListener {
    final SecurityActivity activity;

    SecurityGoogleClickListener(SecurityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EventTracker.onEvent(activity.getContext(), "btn_SecurityCenter_ClickOnGoogleVerification");
        TradeBizApi.getInstance().checkSSOToken(activity.getContext(), new GoogleAuthCheckCallback(this));
    }
}
