/*
 * Acts on the token check started by the buying screen's listener: a successful check opens the
 * mining details screen and a failed one opens login. Both screens are started from the listener's
 * activity.
 */
package com.ex55.app.view.activity.mining;

import android.content.Intent;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.view.activity.user.LoginActivity;

class SsoTokenCallback2 implements ResultCallback<String> {
    final SsoCheckClickListener checker;

    SsoTokenCallback2(SsoCheckClickListener checker) {
        this.checker = checker;
    }

    @Override
    public void success(String s) {
        checker.activity.startActivity(new Intent(checker.activity.getContext(), BuyMiningDetailsActivity.class));
    }

    @Override
    public void error(Object o, Object o1) {
        checker.activity.startActivity(new Intent(checker.activity.getContext(), LoginActivity.class));
    }
}
