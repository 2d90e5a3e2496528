/*
 * A side-menu click records an analytics event, then asks TradeBizApi to check the SSO token.
 * SsoTokenCallback decides which screen opens and reaches the context through this listener.
 */
package com.ex55.app.view.widget;

import android.view.View;

import com.ex55.app.model.net.TradeBizApi;

class VerificationClickListener implements View.OnClickListener {
    final  MainNavigationView navigationView;

    VerificationClickListener(MainNavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public void onClick(View v) {
        analytics.event.tracking.EventTracker.onEvent(navigationView.getContext(),"btn_HomeSideslip_Verified");
        TradeBizApi.getInstance().checkSSOToken(navigationView.context, new SsoTokenCallback(this));
    }
}
