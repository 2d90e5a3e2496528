/*
 * Handles the account submission on the password reset screen. It logs a tracking event, then asks
 * the presenter to verify the user with the account passed either as an email or as a phone
 * number. If the field is empty, it shows a hint toast instead.
 */
package com.ex55.app.view.activity.user;

import android.text.TextUtils;
import android.view.View;

import com.ex55.app.R;
import com.ex55.app.util.ToastUtil;

class SubmitAccountClickListener implements View.OnClickListener {

    final ResetPasswordActivity activity;

    SubmitAccountClickListener(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        analytics.event.tracking.EventTracker.onEvent(activity.getContext(), "btn_FogetPassword_SubmitUsernameVerification");
        String accountStr = activity.etAccount.getText().toString();
        if (!TextUtils.isEmpty(accountStr)) {
            // An account containing "@" is treated as an email, otherwise as a phone number
            if (accountStr.contains("@")) {
                activity.presenter.verifyUser(activity.getContext(), "", activity.etAccount.getText().toString());
            } else {
                activity.presenter.verifyUser(activity.getContext(), activity.etAccount.getText().toString(), "");
            }
        } else {
            ToastUtil.show(activity.getStringById(R.string.dlAccountTip));
        }
    }
}
