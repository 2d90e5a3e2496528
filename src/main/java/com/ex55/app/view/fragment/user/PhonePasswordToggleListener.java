/*
 * Switches the phone form's password field between readable and masked text as the show-password
 * checkbox flips, and logs the chosen direction to the event tracker first.
 */
package com.ex55.app.view.fragment.user;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;

import analytics.event.tracking.EventTracker;

class PhonePasswordToggleListener implements CompoundButton.OnCheckedChangeListener {
    final RegisterPhoneFragment fragment;

    PhonePasswordToggleListener(RegisterPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked uses HideReturnsTransformationMethod to show plain text, unchecked restores dot
        // masking, and each branch logs its own event name.
        if (isChecked) {
            EventTracker.onEvent(fragment.getContext(), "btn_PhoneRegister_ShowPassword");
            fragment.etPWD.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            EventTracker.onEvent(fragment.getContext(), "btn_PhoneRegister_HidePassword");
            fragment.etPWD.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
