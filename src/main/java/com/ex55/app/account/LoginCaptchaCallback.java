/*
 * Receives the SenseBot verdict for the registration flow started by LoginCaptchaListener, then
 * calls RegisterPresenter.register with the fields already held on the presenter. A message
 * becomes senseResult. An error shows a toast, sets senseResult to an empty string and registers
 * anyway. Start, progress and finish events are only logged.
 */
package com.ex55.app.account;

import android.util.Log;
import android.widget.Toast;

import com.geetest.sensebot.listener.SenseCallbackAdapter;

class LoginCaptchaCallback extends SenseCallbackAdapter {
    final LoginCaptchaListener listener;

    LoginCaptchaCallback(LoginCaptchaListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(String s, String s1) {
        Log.e(RegisterPresenter.TAG, "onError-->errorCode:" + s + ", error: " + s1);
        Toast.makeText(listener.presenter.context, s1, Toast.LENGTH_SHORT).show();

        // registration still goes ahead, without a bot check result
        listener.presenter.senseResult = "";
        // Both branches pass null and an empty string in the same two argument slots; only
        // senseResult differs between them.
        listener.presenter.register(listener.presenter.context, listener.presenter.validateToken, listener.presenter.password,
                listener.presenter.account, listener.presenter.inviteCode, listener.presenter.fromSite,
                listener.presenter.senseResult, listener.presenter.country, null, listener.presenter.nickname, "", listener.presenter.language);

    }

    @Override
    public void onStart() {
        Log.e(RegisterPresenter.TAG, "onShowDialog-->SDK show loading dialog！");
    }

    @Override
    public void onProgress(int i) {
        Log.e(RegisterPresenter.TAG, "onCloseDialog-->" + i);
    }

    @Override
    public void onFinish() {
        Log.e(RegisterPresenter.TAG, "onDialogReady-->SDK show captcha webview dialog! ");
    }

    @Override
    public void onMessage(String s) {
        Log.e(RegisterPresenter.TAG, "onResult: " + s);
        // senseResult is written to the presenter before register, so it is kept there as well as
        // passed as an argument.
        listener.presenter.senseResult = s;

        listener.presenter.register(listener.presenter.context, listener.presenter.validateToken, listener.presenter.password,
                listener.presenter.account, listener.presenter.inviteCode, listener.presenter.fromSite,
                listener.presenter.senseResult, listener.presenter.country, null, listener.presenter.nickname, "", listener.presenter.language);

    }
}
