/*
 * Opens the login screen when its view is tapped, starting it from the buying screen's context.
 */
package com.ex55.app.view.activity.mining;

import android.content.Intent;
import android.view.View;

import com.ex55.app.view.activity.user.LoginActivity;

class LoginClickListener implements View.OnClickListener {
    final BuyMiningActivity activity;

    LoginClickListener(BuyMiningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The login screen is started without asking for a result, so this screen gets no reply
        // when login ends.
        activity.startActivity(new Intent(activity.getContext(), LoginActivity.class));

    }
}
