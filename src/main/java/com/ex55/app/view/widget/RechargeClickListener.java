/*
 * A click handler that logs the btn_HomeSideslip_Recharge event with the navigation view's
 * context. It then asks TradeBizApi to check the SSO token, handing the result to a
 * RechargeTokenCallback built around this listener.
 */
package com.ex55.app.view.widget;

import android.view.View;

import com.ex55.app.model.net.TradeBizApi;

class RechargeClickListener implements View.OnClickListener {
    final MainNavigationView view;
    RechargeClickListener(MainNavigationView mainNavigationView) {
        this.view = mainNavigationView;
    }

    @Override
    public void onClick(View view) {
        analytics.event.tracking.EventTracker.onEvent(this.view.getContext(), "btn_HomeSideslip_Recharge");
        TradeBizApi.getInstance().checkSSOToken(this.view.context, new RechargeTokenCallback(this));
    }
}
