/*
 * Shows or masks the login password text as a toggle changes and logs which way it went. Each
 * change therefore sends exactly one analytics event.
 */
package com.ex55.app.view.activity.user;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;

class LoginPasswordToggleListener implements CompoundButton.OnCheckedChangeListener {
    final LoginActivity activity;

    LoginPasswordToggleListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked reveals the text and logs the show event; unchecked masks it and logs the hide
        // event.
        if (isChecked) {
            activity.etPWD.setTransformationMethod(HideReturnsTransformationMethod
                    .getInstance());
            analytics.event.tracking.EventTracker.onEvent(activity.getContext(), "btn_Login_ShowPassword");
        } else {
            activity.etPWD.setTransformationMethod(PasswordTransformationMethod
                    .getInstance());
            analytics.event.tracking.EventTracker.onEvent(activity.getContext(), "btn_Login_HidePassword");
        }
    }
}
