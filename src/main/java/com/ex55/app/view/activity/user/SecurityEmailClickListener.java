/*
 * On a tap, logs an analytics event and checks the SSO token, passing this listener to
 * EmailVerifyCallback, which decides what happens next.
 */
package com.ex55.app.view.activity.user;

import android.view.View;

import analytics.event.tracking.EventTracker;
import com.ex55.app.model.net.TradeBizApi;

class SecurityEmailClickListener implements View.OnClickListener {

    final SecurityActivity activity;

    SecurityEmailClickListener(SecurityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The event is recorded before the token check starts.
        EventTracker.onEvent(activity.getContext(), "btn_SecurityCenter_ClickOnTheEmailToVerify");
        TradeBizApi.getInstance().checkSSOToken(activity.getContext(), new EmailVerifyCallback(this));
    }
}
