/*
 * Builds the SecurityActivity intent at click time and passes it to NavigationTokenCallback. The
 * security screen starts only when checkSSOToken reports a non-empty token; otherwise a non-empty
 * error opens the login screen.
 */
package com.ex55.app.view.widget;

import android.content.Intent;
import android.view.View;

import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.view.activity.user.SecurityActivity;

/**
 * Side-menu "Security": after the SSO check, opens the security centre.
 */
class SecurityClickListener implements View.OnClickListener {
    final MainNavigationView navigationView;

    SecurityClickListener(MainNavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(navigationView.context, SecurityActivity.class);
        TradeBizApi.getInstance().checkSSOToken(navigationView.context, new NavigationTokenCallback(navigationView, intent));
    }
}
