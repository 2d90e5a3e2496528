/*
 * Receives the result of the SSO token check started by AtoClickListener. A non-empty string means
 * the user is logged in. In that case the link that AtoCallback saved in fragment.pendingText gets
 * language, token and platform parameters appended, and OnlyWebViewActivity opens it under the
 * title ATO. An empty string or an error opens LoginActivity instead.
 */
package com.ex55.app.view.fragment.info;

import android.content.Intent;
import android.text.TextUtils;

import com.ex55.app.AppConstants;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.view.activity.OnlyWebViewActivity;
import com.ex55.app.view.activity.user.LoginActivity;

/**
 * 1、首先检验ssotoken是否过期---即是否登录
 */
class LoginCheckCallback implements ResultCallback<String> {
    final AtoClickListener outer;

    LoginCheckCallback(AtoClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void success(String string) {
        if (!TextUtils.isEmpty(string)) {
            //2、拼接ATO页面的链接
            String languageStatus = LocalSp.getInstance(outer.fragment.getContext()).getLanguageStatus();
            String url = outer.fragment.pendingText;
            if (!TextUtils.isEmpty(languageStatus)) {//语言设置不为空时拼接参数
                // The parameters are appended with a leading &. For example, a link ending ?id=1
                // with language en and token abc becomes ?id=1&language=en&token=abc&type=android.
                // With no stored language, the token is not appended either.
                url = url + "&language=" + languageStatus + "&token=" + string + "&type=android";
            }//如果为空,那么只是单纯的链接
            //3、跳转页面
            Intent intent = new Intent();
            intent.putExtra(AppConstants.urlKey, url);
            intent.putExtra(AppConstants.webViewTitleKey, "ATO");
            intent.setClass(outer.fragment.getContext(), OnlyWebViewActivity.class);
            outer.fragment.startActivity(intent);
        } else {
            //没有登录,让其登录
            outer.fragment.startActivity(new Intent(outer.fragment.getContext(), LoginActivity.class));
        }
    }

    @Override
    public void error(Object code, Object msg) {
        // A failed token check is handled the same as being logged out.
        outer.fragment.startActivity(new Intent(outer.fragment.getContext(), LoginActivity.class));
    }
}
