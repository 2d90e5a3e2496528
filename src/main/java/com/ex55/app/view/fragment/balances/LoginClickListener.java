/*
 * Opens LoginActivity on tap, started through the balances fragment with its getActivity as the
 * intent's context.
 */
package com.ex55.app.view.fragment.balances;

import android.content.Intent;
import android.view.View;

import com.ex55.app.view.activity.user.LoginActivity;

class LoginClickListener implements View.OnClickListener {
    final BalancesCoinsFragment fragment;

    LoginClickListener(BalancesCoinsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
    }
}
