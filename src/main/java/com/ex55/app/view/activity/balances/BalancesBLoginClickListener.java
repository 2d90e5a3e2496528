/*
 * Click handler that opens LoginActivity from the B balances screen, building the intent from the
 * activity's context and starting it from the activity itself.
 */
package com.ex55.app.view.activity.balances;

import android.content.Intent;
import android.view.View;

import com.ex55.app.view.activity.user.LoginActivity;

class BalancesBLoginClickListener implements View.OnClickListener{
    final BalancesBHomeActivity activity;

    BalancesBLoginClickListener(BalancesBHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity.getContext(), LoginActivity.class));
    }
}
