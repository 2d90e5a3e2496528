/*
 * Requests a password-reset code by SMS from FindPWDVerificationActivity, using the stored pin and
 * the activity's phone number.
 */
package com.ex55.app.view.activity.user;

import android.text.TextUtils;
import android.view.View;

import com.ex55.app.model.info.LocalSp;

 class FindPwdPhoneSendClickListener implements View.OnClickListener {

    final FindPWDVerificationActivity activity;

    FindPwdPhoneSendClickListener(FindPWDVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // An empty pin makes the click fetch the pin from LocalSp and return without sending.
        // Sending happens on a later click, once the pin is set.
        if (!TextUtils.isEmpty(this.activity.pin)) {
            // The phone goes in the fourth string slot, where the email variant sends an empty
            // string, with channel "PHONE".
            this.activity.presenter.sendVerifyCode(this.activity.getContext(), "", this.activity.pin, "", this.activity.phone, "", "PHONE", "RESET_PASSWORD");
        } else {
            this.activity.pin = LocalSp.getInstance(this.activity.getContext()).getEx55Pin();
        }
    }
}
