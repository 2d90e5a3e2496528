/*
 * Handles the result of a withdraw token check. A non-empty token opens CurrencyListActivity with
 * "Withdrawals" and false. A non-empty error message opens LoginActivity. Both go through the
 * owning listener's navigation-view context.
 */
package com.ex55.app.view.widget;

import android.content.Intent;
import android.text.TextUtils;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.view.activity.balances.CurrencyListActivity;
import com.ex55.app.view.activity.user.LoginActivity;

class WithdrawTokenCallback implements ResultCallback<String> {
    final WithdrawClickListener owner;
    WithdrawTokenCallback(WithdrawClickListener listener) {
        this.owner = listener;
    }

    @Override // com.ex55.app.c.callback.ResultCallback
    public void success(String token) {
        // A null or empty token does nothing, so no screen opens.
        if (!TextUtils.isEmpty(token)) {
            CurrencyListActivity.start(this.owner.view.context, "Withdrawals", false);
        }
    }

    @Override // com.ex55.app.c.callback.ResultCallback
    public void error(Object errorMsg, Object obj2) {
        // errorMsg must be a String or null, or the cast throws. A null or empty message starts no
        // activity.
        if (!TextUtils.isEmpty((String) errorMsg)) {
            Intent intent = new Intent();
            intent.setClass(this.owner.view.context, LoginActivity.class);
            this.owner.view.context.startActivity(intent);
        }
    }
}
