/*
 * Runs the token check with a null intent, so a non-empty token starts nothing. The click can only
 * lead somewhere through NavigationTokenCallback's error path, which opens the login screen on a
 * non-empty message.
 */
package com.ex55.app.view.widget;

import android.view.View;

import com.ex55.app.model.net.TradeBizApi;

/**
 * The side-menu header (user name and UID): a logged-out user goes to the login screen; for a
 * logged-in user the header only shows the account, so nothing opens.
 */
class UserInfoClickListener implements View.OnClickListener {
    final MainNavigationView navigationView;

    UserInfoClickListener(MainNavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public void onClick(View v) {
        TradeBizApi.getInstance().checkSSOToken(navigationView.context, new NavigationTokenCallback(navigationView, null));
    }
}
