/*
 * Validates the email registration form and, once every check passes, locks the register button,
 * shows a loading overlay and hands the form data to the fragment's presenter.
 */
package com.ex55.app.view.fragment.user;

import android.text.TextUtils;
import android.view.View;

import com.ex55.app.R;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.ToastUtil;
import com.ex55.app.view.activity.user.RegisterActivity;

import analytics.event.tracking.EventTracker;

class EmailRegisterClickListener implements View.OnClickListener {
    final RegisterEmailFragment fragment;

    EmailRegisterClickListener(RegisterEmailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        EventTracker.onEvent(fragment.getContext(), "btn_EmailRegister_ClickToRegister");
        // The account and referral are copied into fragment fields before validation, so they are
        // updated even when a check below fails.
        fragment.account = fragment.etEmail.getText().toString();
        fragment.selectedCode = fragment.etReferral.getText().toString();
        String uniqueName = fragment.etUniqueName.getText().toString().trim();

        // Checks run in the order nickname, email, password, terms box, and only the first failing
        // one shows a toast, so nothing is sent while any check fails.
        if (TextUtils.isEmpty(uniqueName)) {
            ToastUtil.show(fragment.getResString(R.string.NicknameEnterNickname));
        } else if (TextUtils.isEmpty(fragment.account)) {
            ToastUtil.show(fragment.getResString(R.string.inputEmailHint));
        } else if (TextUtils.isEmpty(fragment.etPWD.getText().toString())) {
            ToastUtil.show(fragment.getResString(R.string.dlPasswordTip));
        } else if (!fragment.cbUseTerms.isChecked()) {
            ToastUtil.show(fragment.getResString(R.string.regCheckTerms));
        } else {
            // Disabling the button blocks repeat taps while the request runs, and the overlay
            // times out on its own after 6000 ms.
            fragment.btnRegister.setClickable(false);
            HudManager.getInstance().showLoadingWithTimeout(fragment.getContext(), fragment.getResString(R.string.loading), false, 6000);
            // Fall back to the country held by the activity when none was picked here
            if (fragment.countryResult == null) {
                fragment.countryResult = ((RegisterActivity) fragment.getActivity()).country;
            }
            // Only the nickname is trimmed; the email and password are sent exactly as typed.
            fragment.presenter.register(fragment.getContext(), uniqueName, fragment.account,
                    fragment.etPWD.getText().toString(), fragment.selectedCode, "B", fragment.countryResult, null);
        }
    }
}
