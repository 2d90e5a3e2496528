/*
 * Opens LoginActivity from the BalancesFHomeActivity screen when its view is tapped; the intent
 * carries no extras and nothing else on the screen changes.
 */
package com.ex55.app.view.activity.balances;

import android.content.Intent;
import android.view.View;

import com.ex55.app.view.activity.user.LoginActivity;

class BLoginClickListener implements View.OnClickListener {
    final BalancesFHomeActivity activity;

    BLoginClickListener(BalancesFHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity.getContext(), LoginActivity.class));
    }
}
