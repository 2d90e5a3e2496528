package com.netease.nis.captcha;

/**
 * Stand-in for the NetEase captcha SDK's listener (com.netease.nis.captcha), which no registry
 * serves. Receives the outcome of {@link Captcha#start()}.
 */
public interface CaptchaListener {

    void closeWindow();

    void onReady(boolean ready);

    /**
     * A non-empty validate string means the captcha was solved; it is what the server checks.
     */
    void onValidate(String result, String validate, String msg);

    void onCancel();

    void onError(String msg);
}
