/*
 * Logs an event and moves the host activity's pager to index 1, while the phone-to-email listener
 * uses index 0; the cast requires the fragment to sit inside RegisterActivity.
 */
package com.ex55.app.view.fragment.user;

import android.view.View;

import com.ex55.app.view.activity.user.RegisterActivity;

import analytics.event.tracking.EventTracker;

class EmailSwitchToPhoneListener implements View.OnClickListener {
    final RegisterEmailFragment fragment;

    EmailSwitchToPhoneListener(RegisterEmailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        EventTracker.onEvent(fragment.getContext(), "btn_EmailRegister_SwitchPhoneRegistration");
        ((RegisterActivity) fragment.getActivity()).vpRegister.setCurrentItem(1);
    }
}
