/*
 * Sends the user from the login screen to the reset-password screen after logging an analytics
 * event.
 */
package com.ex55.app.view.activity.user;

import android.content.Intent;
import android.view.View;

class LoginForgetPasswordClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginForgetPasswordClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        analytics.event.tracking.EventTracker.onEvent(activity.getContext(), "btn_Login_ForgetPassword");
        Intent intent = new Intent();
        intent.setClass(activity.appContext, ResetPasswordActivity.class);
        activity.startActivity(intent);
        // Finishing the login screen means that pressing back on the reset-password screen does
        // not return to it.
        activity.finish();
    }
}
