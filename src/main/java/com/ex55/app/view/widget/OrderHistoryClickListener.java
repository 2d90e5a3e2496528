/*
 * Builds the CoinsTradeOrderActivity intent with isOpenOrder set to false and passes it to
 * NavigationTokenCallback. The orders screen therefore opens only once checkSSOToken reports a
 * non-empty token.
 */
package com.ex55.app.view.widget;

import android.content.Intent;
import android.view.View;

import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.view.activity.trade.CoinsTradeOrderActivity;

/**
 * Side-menu "Order history": after the SSO check, opens the spot orders screen on its history tab
 * (isOpenOrder false, as CoinsTradeOrderActivity.start(context, false) does).
 */
class OrderHistoryClickListener implements View.OnClickListener {
    final MainNavigationView navigationView;

    OrderHistoryClickListener(MainNavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(navigationView.context, CoinsTradeOrderActivity.class);
        // Stored as a boolean extra, so the receiving screen must read it as a boolean under this
        // exact key.
        intent.putExtra("isOpenOrder", false);
        TradeBizApi.getInstance().checkSSOToken(navigationView.context, new NavigationTokenCallback(navigationView, intent));
    }
}
