/*
 * Logs the event, starts the login screen and finishes the hosting activity, so back navigation
 * from login does not land on registration.
 */
package com.ex55.app.view.fragment.user;

import android.content.Intent;
import android.view.View;

import com.ex55.app.view.activity.user.LoginActivity;

import analytics.event.tracking.EventTracker;

class PhoneSwitchToLoginListener implements View.OnClickListener {
    final RegisterPhoneFragment fragment;

    PhoneSwitchToLoginListener(RegisterPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        EventTracker.onEvent(fragment.getContext(), "btn_PhoneRegister_SignUpFromYourPhoneToSignIn");
        Intent intent = new Intent();
        intent.setClass(fragment.getActivity(), LoginActivity.class);
        fragment.startActivity(intent);
        // finish runs after startActivity, so the login screen is already launched when this
        // activity closes.
        fragment.getActivity().finish();
    }
}
