/*
 * Continues a phone bind-code request after PhoneSendCodeClickListener checks the SSO token. With
 * a valid token and a non-empty phone number, it asks the presenter to send a "BIND_PHONE" code by
 * "PHONE", including the selected country code.
 */
package com.ex55.app.view.activity.user;

import android.text.TextUtils;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.util.ToastUtil;

 class PhoneCodeSsoCallback implements ResultCallback<String> {

    final PhoneSendCodeClickListener clickListener;

    PhoneCodeSsoCallback(PhoneSendCodeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void success(String sso) {
        // An empty token ends here silently.
        if (TextUtils.isEmpty(sso)) {
            return;
        }
        String phoneNumber = this.clickListener.activity.etSecurityPhone.getText().toString();
        // Only emptiness is checked, with no format or length rule.
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtil.show(clickListener.activity.getStringById(R.string.msg_10022));
            return;
        }
        this.clickListener.activity.presenter.sendSsoCode(this.clickListener.activity.getContext(),
                sso, "BIND_PHONE", "PHONE", "",
                this.clickListener.activity.etSecurityPhone.getText().toString(), this.clickListener.activity.countryCode);
    }

    @Override
    public void error(Object status, Object message) {
        // Every token error shows the same fixed English re-login message, whatever the status is.
        ToastUtil.show("Login failure, please log in again");
    }
}
