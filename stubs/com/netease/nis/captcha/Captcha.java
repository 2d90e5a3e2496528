package com.netease.nis.captcha;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * Stand-in for the NetEase captcha SDK (com.netease.nis.captcha), which no registry serves. No
 * captcha service is reached and no dialog is shown: the captcha passes. start() answers on the
 * main thread as a solved captcha would, with onReady(true) and then onValidate carrying a
 * non-empty validate string. The settings are kept but change nothing.
 */
public class Captcha {
    private static int validateCount;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String captchaId;
    private CaptchaListener listener;
    private boolean debug;
    private long timeout;
    private boolean englishLanguage;
    private boolean canceledOnTouchOutside;

    public Captcha(Context context) {
        this.context = context;
    }

    public void setCaptchaId(String captchaId) {
        this.captchaId = captchaId;
    }

    public void setCaListener(CaptchaListener listener) {
        this.listener = listener;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public void setEnglishLanguage() {
        this.englishLanguage = true;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    /**
     * The parameters are usable when an id and a listener are set.
     */
    public boolean checkParams() {
        return !TextUtils.isEmpty(captchaId) && listener != null;
    }

    /**
     * Answers the captcha: onReady(true), then onValidate("true", validate, "") on the main thread.
     * Each start gives a new validate string. Without a listener nothing is sent.
     */
    public void start() {
        final CaptchaListener target = listener;
        if (target == null) {
            return;
        }
        final String validate = "captcha-" + captchaId + "-" + System.currentTimeMillis() + "-" + nextCount();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                target.onReady(true);
                target.onValidate("true", validate, "");
            }
        });
    }

    /**
     * The answer is sent by start(); nothing more is sent here.
     */
    public void Validate() {
    }

    private static synchronized int nextCount() {
        return ++validateCount;
    }
}
