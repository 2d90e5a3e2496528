/*
 * Handles the outcome of the phone registration request. On success it opens the login screen,
 * closes registration and shows a success overlay; on error it shows a toast and dismisses the
 * overlay.
 */
package com.ex55.app.view.fragment.user;

import android.content.Intent;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.CommonResult;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.ToastUtil;
import com.ex55.app.view.activity.user.LoginActivity;

class PhoneRegisterCallback implements ResultCallback<CommonResult> {
    final RegisterPhoneFragment fragment;

    PhoneRegisterCallback(RegisterPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(CommonResult result) {
        fragment.startActivity(new Intent(fragment.getContext(), LoginActivity.class));
        fragment.getActivity().finish();
        // The register button is made clickable again on both paths, undoing the lock set before
        // the request was sent.
        fragment.btnRegister.setClickable(true);
        HudManager.getInstance().showSuccess(fragment.getContext(), fragment.getResString(R.string.success));
    }

    @Override
    public void error(Object message, Object flag) {
        if (message != null) {
            ToastUtil.show((String) flag);
        }
        fragment.btnRegister.setClickable(true);
        HudManager.getInstance().dismiss();
    }
}
