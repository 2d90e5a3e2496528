/*
 * A click handler that logs the btn_HomeSideslip_Withdraw event with the navigation view's
 * context. It then asks TradeBizApi to check the SSO token, handing the result to a
 * WithdrawTokenCallback that reads this listener's view.
 */
package com.ex55.app.view.widget;

import android.view.View;

import com.ex55.app.model.net.TradeBizApi;

class WithdrawClickListener implements View.OnClickListener {
    final MainNavigationView view;
    WithdrawClickListener(MainNavigationView mainNavigationView) {
        this.view = mainNavigationView;
    }

    @Override
    public void onClick(View view) {
        analytics.event.tracking.EventTracker.onEvent(this.view.getContext(), "btn_HomeSideslip_Withdraw");
        TradeBizApi.getInstance().checkSSOToken(this.view.context, new WithdrawTokenCallback(this));
    }
}
