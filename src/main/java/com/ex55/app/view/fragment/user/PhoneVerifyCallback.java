/*
 * Connects the captcha listener to the fragment. Whatever the captcha reports, registerWithToken
 * is called once with the VerifyCodeResult captured at construction.
 */
package com.ex55.app.view.fragment.user;

import android.widget.Toast;

import com.ex55.app.model.entity.res.VerifyCodeResult;
import com.geetest.sensebot.listener.SenseCallbackAdapter;

// Registers after the captcha, with its token or with an empty one on error
class PhoneVerifyCallback extends SenseCallbackAdapter {
    final RegisterPhoneFragment fragment;

    final VerifyCodeResult result;

    PhoneVerifyCallback(RegisterPhoneFragment fragment, VerifyCodeResult result) {
        this.fragment = fragment;
        this.result = result;
    }

    /**
     * Start, finish and progress events are ignored; only the message and error outcomes continue
     * the flow.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void onMessage(String aMsg) {
        // The value is assigned before registerWithToken is called, so it is already in place when
        // that method runs.
        fragment.areaCode = aMsg;
        fragment.registerWithToken(result);
    }

    @Override
    public void onError(String aErrorCode, String aErrorMsg) {
        // The error text is shown to the user, and registration still proceeds with the stored
        // value reset to an empty string.
        Toast.makeText(fragment.getContext(), aErrorMsg, Toast.LENGTH_SHORT).show();
        fragment.areaCode = "";
        fragment.registerWithToken(result);
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onProgress(int aProgress) {
    }
}
