/*
 * Logs an event and moves the host activity's pager to index 0, while the email-to-phone listener
 * uses index 1; the cast requires the fragment to sit inside RegisterActivity.
 */
package com.ex55.app.view.fragment.user;

import android.view.View;

import com.ex55.app.view.activity.user.RegisterActivity;

import analytics.event.tracking.EventTracker;

class PhoneSwitchToEmailListener implements View.OnClickListener {
    final RegisterPhoneFragment fragment;

    PhoneSwitchToEmailListener(RegisterPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        EventTracker.onEvent(fragment.getContext(), "btn_PhoneRegister_SwitchMailboxRegistration");
        ((RegisterActivity) fragment.getActivity()).vpRegister.setCurrentItem(0);
    }
}
