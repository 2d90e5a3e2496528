/*
 * Result of the token check started by Position75ClickListener: on success it calls
 * verifyAndSubmit with three quarters of the position, and on error it opens LoginActivity.
 */
package com.ex55.app.view.fragment.trade;

import android.content.Intent;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.view.activity.user.LoginActivity;

import java.math.BigDecimal;

/**
 * 功能描述: ssoCheck75 Callback
 */
class SsoCheck75Callback implements ResultCallback<String> {
    final Position75ClickListener outer;

    SsoCheck75Callback(Position75ClickListener outer) { this.outer = outer; }

    @Override
    public void success(String s) {
        // 0.75 is exact as a double, so the BigDecimal is exactly 0.75; isBuy is read now, not
        // when the button was tapped.
        outer.fragment.verifyAndSubmit(outer.fragment.isBuy, new BigDecimal(0.75));
    }

    @Override
    public void error(Object object, Object message) {
        outer.fragment.startActivity(new Intent(outer.fragment.getContext(), LoginActivity.class));
    }
}
