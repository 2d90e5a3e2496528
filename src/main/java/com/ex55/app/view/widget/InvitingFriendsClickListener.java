/*
 * Builds the InviteActivity intent at click time and hands it to NavigationTokenCallback. The
 * invite screen then starts only when checkSSOToken reports a non-empty token, and a non-empty
 * error message leads to the login screen instead.
 */
package com.ex55.app.view.widget;

import android.content.Intent;
import android.view.View;

import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.view.activity.user.InviteActivity;

/**
 * Side-menu "Invite friends": after the SSO check, opens the invite screen.
 */
class InvitingFriendsClickListener implements View.OnClickListener {
    final MainNavigationView navigationView;

    InvitingFriendsClickListener(MainNavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(navigationView.context, InviteActivity.class);
        TradeBizApi.getInstance().checkSSOToken(navigationView.context, new NavigationTokenCallback(navigationView, intent));
    }
}
