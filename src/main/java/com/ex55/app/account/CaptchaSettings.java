/*
 * The login, register and send-code presenters each call apply on their own reused Captcha. It
 * changes the captcha passed in and returns that same object, so a caller can chain start().
 */
package com.ex55.app.account;

import android.content.Context;

import com.ex55.app.model.info.LocalSp;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaListener;

/**
 * Sets up a NetEase captcha the way CaptchaPresenter does: id, listener, no debug, not cancelled
 * by a touch outside, a 10 s timeout, and English unless the app language is "zh-CN".
 */
final class CaptchaSettings {

    private CaptchaSettings() {
    }

    static Captcha apply(Captcha captcha, Context context, CaptchaListener listener) {
        captcha.setCaptchaId("YOUR_NETEASE_CAPTCHA_ID");
        captcha.setCaListener(listener);
        captcha.setDebug(false);
        captcha.setCanceledOnTouchOutside(false);
        captcha.setTimeout(10000);
        // Any language other than exactly "zh-CN", null included, switches the captcha to English;
        // calling equals on the literal avoids a null check.
        if (!"zh-CN".equals(LocalSp.getInstance(context).getLanguageStatus())) {
            captcha.setEnglishLanguage();
        }
        return captcha;
    }
}
