/*
 * Checks that a phone number was entered, disables the send control and asks the registration
 * presenter to send an SMS code for phone registration.
 */
package com.ex55.app.view.fragment.user;

import android.text.TextUtils;
import android.view.View;

import com.ex55.app.R;
import com.ex55.app.util.ToastUtil;
import com.ex55.app.view.activity.user.RegisterActivity;

import analytics.event.tracking.EventTracker;

class SendCodeClickListener implements View.OnClickListener {
    final RegisterPhoneFragment fragment;

    SendCodeClickListener(RegisterPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        EventTracker.onEvent(fragment.getContext(), "btn_PhoneRegister_SendTheVerificationCode");
        // The number is stored on the fragment even when it is empty, so the field always holds
        // the latest input.
        fragment.phone = fragment.etPhone.getText().toString();
        if (TextUtils.isEmpty(fragment.phone)) {
            ToastUtil.show(fragment.getResString(R.string.regPhoneNumberTip));
        } else {
            // The send control stays unclickable until something re-enables it; the countdown
            // timer's onFinish in this package does so.
            fragment.tvSend.setClickable(false);

            // Fall back to the country held by the activity when none was picked here
            if (fragment.countryResult == null) {
                fragment.countryResult = ((RegisterActivity) fragment.getActivity()).country;
            }
            // The number is read again from the text field rather than from phone, and the country
            // code comes from countryResult, which the fallback above has filled.
            fragment.registerPresenter.sendVerifyCode(fragment.getContext(), "", "", "",
                    fragment.etPhone.getText().toString(), fragment.countryResult.getCode(), "PHONE", "REGISTER");
        }
    }
}
