/*
 * Handles a tap on the ATO entry by asking TradeBizApi to check the SSO token. LoginCheckCallback
 * then opens either the ATO page or the login screen.
 */
package com.ex55.app.view.fragment.info;

import android.view.View;

import com.ex55.app.model.net.TradeBizApi;

/**
 * 1、首先检验ssotoken是否过期---即是否登录
 */
class AtoClickListener implements View.OnClickListener {
    /**
     * Shared with LoginCheckCallback through its outer field.
     */
    final MainFragment fragment;

    AtoClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        TradeBizApi tradeBizApi = TradeBizApi.getInstance();
        tradeBizApi.checkSSOToken(fragment.getContext(), new LoginCheckCallback(this));
    }
}
