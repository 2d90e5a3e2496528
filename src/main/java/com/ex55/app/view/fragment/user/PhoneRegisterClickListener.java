/*
 * Reads the phone form into fragment fields and checks them in order. When all checks pass, it
 * locks the register button, shows a loading overlay and starts SMS verification through the
 * fragment's captcha helper.
 */
package com.ex55.app.view.fragment.user;

import android.text.TextUtils;
import android.view.View;

import com.ex55.app.R;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.ToastUtil;

import analytics.event.tracking.EventTracker;

class PhoneRegisterClickListener implements View.OnClickListener {
    final RegisterPhoneFragment fragment;

    PhoneRegisterClickListener(RegisterPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        EventTracker.onEvent(fragment.getContext(), "btn_PhoneRegister_ClickToRegister");
        // All values are stored on the fragment before validation, so they stay there even when a
        // check below fails.
        fragment.phone = fragment.etPhone.getText().toString();
        fragment.password = fragment.etSMS.getText().toString();

        fragment.uniqueName = fragment.etPWD.getText().toString();
        fragment.referral = fragment.etReferral.getText().toString();

        fragment.smsCode = fragment.etUniqueName.getText().toString().trim();

        // Only the first failing check shows a toast, and nothing is sent until every field is
        // filled and the terms box is ticked.
        if (TextUtils.isEmpty(fragment.phone)) {
            ToastUtil.show(fragment.getResString(R.string.regPhoneNumberTip));
        } else if (TextUtils.isEmpty(fragment.smsCode)) {
            ToastUtil.show(fragment.getResString(R.string.NicknameEnterNickname));
        } else if (TextUtils.isEmpty(fragment.password)) {
            ToastUtil.show(fragment.getResString(R.string.regSMSCodeTip));
        } else if (TextUtils.isEmpty(fragment.etPWD.getText().toString())) {
            ToastUtil.show(fragment.getResString(R.string.dlPasswordTip));
        } else if (!fragment.cbUseTerms.isChecked()) {
            ToastUtil.show(fragment.getResString(R.string.regCheckTerms));
        } else {
            // Locking the button stops repeat taps while verification runs, and the overlay
            // dismisses itself after 6000 ms if nothing else does.
            fragment.btnRegister.setClickable(false);
            HudManager.getInstance().showLoadingWithTimeout(
                    fragment.getContext(),
                    fragment.getResString(R.string.loading),
                    false,
                    6000
            );
            // Only the phone number and the value read into password are passed; the channel and
            // purpose are the literal strings PHONE and REGISTER, and every other slot is an empty
            // string.
            fragment.captchaHelper.verifySms(
                    "",
                    fragment.phone,
                    fragment.password,
                    "",
                    "",
                    "PHONE",
                    "REGISTER",
                    ""
            );
        }
    }
}
