/*
 * Handles each timed SSO token check: a non-empty token is handed to the fragment's depth
 * presenter to create the account token, while an error changes no state.
 */
package com.ex55.app.view.fragment.info;

import android.text.TextUtils;

import com.ex55.app.c.callback.ResultCallback;

/**
 * SSO Token 检查回调
 */
class SsoTokenCallback implements ResultCallback<String> {
    final SsoCheckTimer parent;

    SsoTokenCallback(SsoCheckTimer ssoCheckTimer) {
        parent = ssoCheckTimer;
    }

    @Override
    public void success(String result) {
        if (!TextUtils.isEmpty(result)) {
            parent.fragment.depthPresenter.createAccountToken(parent.fragment.context, result);
        }
    }

    @Override
    public void error(Object errorCode, Object errorData) {
        TextUtils.isEmpty((String) errorCode);
    }
}
