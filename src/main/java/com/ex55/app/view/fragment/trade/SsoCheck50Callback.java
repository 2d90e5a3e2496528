/*
 * Result of the token check started by Position50ClickListener: on success it calls
 * verifyAndSubmit with half the position, and on error it opens LoginActivity.
 */
package com.ex55.app.view.fragment.trade;

import android.content.Intent;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.view.activity.user.LoginActivity;

import java.math.BigDecimal;

/**
 * 功能描述: ssoCheck50 Callback
 */
class SsoCheck50Callback implements ResultCallback<String> {
    final Position50ClickListener outer;

    SsoCheck50Callback(Position50ClickListener outer) { this.outer = outer; }

    @Override
    public void success(String s) {
        // 0.5 is exact as a double, so the BigDecimal is exactly 0.5; isBuy is read now, not when
        // the button was tapped.
        outer.fragment.verifyAndSubmit(outer.fragment.isBuy, new BigDecimal(0.5));
    }

    @Override
    public void error(Object object, Object message) {
        outer.fragment.startActivity(new Intent(outer.fragment.getContext(), LoginActivity.class));
    }
}
