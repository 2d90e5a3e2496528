/*
 * Opens the login screen on click by starting LoginActivity from the lock-mining activity's
 * context with a plain intent that carries no extras.
 */
package com.ex55.app.view.activity.mining;

import android.content.Intent;
import android.view.View;

import com.ex55.app.view.activity.user.LoginActivity;

class OpenLoginClickListener implements View.OnClickListener {

    final LockMiningActivity activity;

    OpenLoginClickListener(LockMiningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity.getContext(), LoginActivity.class));
    }
}
