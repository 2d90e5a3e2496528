/*
 * Builds the AssetTransferActivity intent at click time and hands it to NavigationTokenCallback.
 * The transfer screen starts only when checkSSOToken reports a non-empty token, and a failed check
 * with a non-empty message opens the login screen.
 */
package com.ex55.app.view.widget;

import android.content.Intent;
import android.view.View;

import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.view.activity.otc.AssetTransferActivity;

/**
 * Side-menu "Transfer": after the SSO check, opens the spot/OTC transfer screen.
 */
class TransferClickListener implements View.OnClickListener {
    final MainNavigationView navigationView;

    TransferClickListener(MainNavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(navigationView.context, AssetTransferActivity.class);
        TradeBizApi.getInstance().checkSSOToken(navigationView.context, new NavigationTokenCallback(navigationView, intent));
    }
}
