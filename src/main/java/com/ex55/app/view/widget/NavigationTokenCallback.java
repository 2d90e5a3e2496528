/*
 * Holds the intent built by a side-menu click listener until checkSSOToken answers, then acts on
 * the answer through the navigation view's context. On success it may start that intent; on error
 * it may start the login screen. The two methods are independent, and a null or empty value makes
 * either one do nothing.
 */
package com.ex55.app.view.widget;

import android.content.Intent;
import android.text.TextUtils;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.view.activity.user.LoginActivity;

/**
 * The SSO check of the side-menu rows that open a screen for a logged-in user (transfer, order
 * history, invite, security, user info). A non-empty token opens the row's screen (none for a null
 * intent); a non-empty error opens the login screen. Same rules as WithdrawTokenCallback.
 */
class NavigationTokenCallback implements ResultCallback<String> {
    final MainNavigationView navigationView;
    final Intent intent;

    NavigationTokenCallback(MainNavigationView navigationView, Intent intent) {
        this.navigationView = navigationView;
        this.intent = intent;
    }

    @Override
    public void success(String token) {
        if (!TextUtils.isEmpty(token) && intent != null) {
            navigationView.context.startActivity(intent);
        }
    }

    @Override
    public void error(Object errorMsg, Object obj2) {
        // errorMsg must be a String or null. Any other type throws ClassCastException at this
        // cast, and null counts as empty.
        if (!TextUtils.isEmpty((String) errorMsg)) {
            Intent login = new Intent();
            login.setClass(navigationView.context, LoginActivity.class);
            navigationView.context.startActivity(login);
        }
    }
}
