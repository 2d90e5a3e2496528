/*
 * Checks the codes typed on FindPWDVerificationActivity and submits them for password-reset
 * verification. RestPasswordVerifyCallback takes the reply and opens the new-password screen. Each
 * code field is checked only when its channel applies: the SMS code when a phone is known, the
 * email code when an email is known, and the Google code when googleCodeSet is true.
 */
package com.ex55.app.view.activity.user;

import android.text.TextUtils;
import android.view.View;

import com.ex55.app.R;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.ToastUtil;

 class FindPwdVerifyClickListener implements View.OnClickListener {

    final FindPWDVerificationActivity activity;

    FindPwdVerifyClickListener(FindPWDVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only the length is checked, not the content: five characters fail and six or more pass.
        // If no phone is known, this check is skipped even when the field is empty.
        if (!TextUtils.isEmpty(this.activity.phone) && this.activity.etSMS.getText().length() < 6) {
            ToastUtil.show(this.activity.getStringById(R.string.jymmIncorrectSMSCode));
            return;
        }
        // A failed email-code check shows the same message as the SMS code.
        if (!TextUtils.isEmpty(this.activity.email) && this.activity.etEmail.getText().length() < 6) {
            ToastUtil.show(this.activity.getStringById(R.string.jymmIncorrectSMSCode));
            return;
        }
        if (this.activity.googleCodeSet && this.activity.etGoogleCode.getText().length() < 6) {
            ToastUtil.show(this.activity.getStringById(R.string.jymmIncorrectGoogleCode));
            return;
        }

        // All three fields are sent as typed, including any that were not checked and may be
        // empty.
        TradeBizApi.getInstance().restPasswordVerify(this.activity.getContext(),
                this.activity.pin,
                this.activity.etSMS.getText().toString(),
                this.activity.etEmail.getText().toString(),
                this.activity.etGoogleCode.getText().toString(), new RestPasswordVerifyCallback(this));
    }
}
