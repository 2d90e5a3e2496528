/*
 * Receives the SenseBot verdict requested by CaptchaEventListener. Whether the check reports a
 * message or an error, it continues to CaptchaPresenter.verifyEmail with the captcha validate
 * string as the token. Start, progress and finish events are only logged.
 */
package com.ex55.app.account;

import android.util.Log;
import android.widget.Toast;

import com.geetest.sensebot.listener.SenseCallbackAdapter;

class CaptchaJudgeCallback extends SenseCallbackAdapter {
    final CaptchaEventListener listener;
    final String token;

    CaptchaJudgeCallback(CaptchaEventListener listener, String token) {
        this.listener = listener;
        this.token = token;
    }

    @Override
    public void onError(String s, String s1) {
        Log.e(CaptchaPresenter.TAG, "onError-->errorCode:" + s + ", error: " + s1);
        // The error text is shown to the user before the email step runs.
        Toast.makeText(listener.presenter.context, s1, Toast.LENGTH_SHORT).show();
        // the email verification still goes ahead when the bot check fails
        listener.presenter.verifyEmail(listener.presenter.context, listener.presenter.email, token);
    }

    @Override
    public void onStart() {
        Log.e(CaptchaPresenter.TAG, "onShowDialog-->SDK show loading dialog！");
    }

    @Override
    public void onProgress(int i) {
        Log.e(CaptchaPresenter.TAG, "onCloseDialog-->" + i);
    }

    @Override
    public void onFinish() {
        Log.e(CaptchaPresenter.TAG, "onDialogReady-->SDK show captcha webview dialog! ");
    }

    @Override
    public void onMessage(String s) {
        Log.e(CaptchaPresenter.TAG, "onResult: " + s);

        // The message s is only logged; the request uses the stored email and the captcha token,
        // not the SenseBot result.
        listener.presenter.verifyEmail(listener.presenter.context, listener.presenter.email, token);
    }
}
