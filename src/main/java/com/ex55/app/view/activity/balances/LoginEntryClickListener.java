/*
 * Each click starts LoginActivity, using the balances home activity both to launch it and to
 * supply its context.
 */
package com.ex55.app.view.activity.balances;

import android.content.Intent;
import android.view.View;

import com.ex55.app.view.activity.user.LoginActivity;

/**
 * 点击登录跳转到登录页面
 */
 class LoginEntryClickListener implements View.OnClickListener {

    final BalancesSHomeActivity activity;

    LoginEntryClickListener(BalancesSHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity.getContext(), LoginActivity.class));
    }
}
