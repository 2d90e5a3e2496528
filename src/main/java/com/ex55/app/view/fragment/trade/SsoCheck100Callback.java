package com.ex55.app.view.fragment.trade;

import android.content.Intent;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.view.activity.user.LoginActivity;

import java.math.BigDecimal;

/**
 * 功能描述: ssoCheck100 Callback
 */
class SsoCheck100Callback implements ResultCallback<String> {
    final Position100ClickListener outer;

    SsoCheck100Callback(Position100ClickListener outer) { this.outer = outer; }

    @Override
    public void success(String s) {
        // The whole position, as the integer 1; any token check error opens login rather than
        // filling the amount.
        outer.fragment.verifyAndSubmit(outer.fragment.isBuy, new BigDecimal(1));
    }

    @Override
    public void error(Object object, Object message) {
        outer.fragment.startActivity(new Intent(outer.fragment.getContext(), LoginActivity.class));
    }
}
