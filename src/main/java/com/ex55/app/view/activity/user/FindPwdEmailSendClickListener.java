/*
 * Requests a password-reset code by email from FindPWDVerificationActivity, using the stored pin
 * and the activity's email address.
 */
package com.ex55.app.view.activity.user;

import android.text.TextUtils;
import android.view.View;

import com.ex55.app.model.info.LocalSp;

 class FindPwdEmailSendClickListener implements View.OnClickListener {

    final FindPWDVerificationActivity activity;

    FindPwdEmailSendClickListener(FindPWDVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // With no pin yet, a click only loads the pin from LocalSp and sends nothing. A later
        // click sends, once a non-empty pin has been stored.
        if (!TextUtils.isEmpty(this.activity.pin)) {
            // The email goes in the third string slot, which the phone variant leaves empty, with
            // channel "EMAIL" and purpose "RESET_PASSWORD".
            this.activity.presenter.sendVerifyCode(this.activity.getContext(), "", this.activity.pin, this.activity.email, "", "", "EMAIL", "RESET_PASSWORD");
        } else {
            this.activity.pin = LocalSp.getInstance(this.activity.getContext()).getEx55Pin();
        }
    }
}
