/*
 * Leaves the login screen for RegisterActivity after logging an analytics event.
 */
package com.ex55.app.view.activity.user;

import android.content.Intent;
import android.view.View;

import analytics.event.tracking.EventTracker;

class LoginRegisterClickListener implements View.OnClickListener
{
    final LoginActivity activity;

    LoginRegisterClickListener(LoginActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        EventTracker.onEvent(this.activity.getContext(), "btn_Login_LogInFromTheLogin");
        Intent intent = new Intent();
        intent.setClass(this.activity, RegisterActivity.class);
        this.activity.startActivity(intent);
        // Finishing after the launch removes the login screen from the back stack, so Back from
        // registration does not return to it.
        this.activity.finish();
    }
}
