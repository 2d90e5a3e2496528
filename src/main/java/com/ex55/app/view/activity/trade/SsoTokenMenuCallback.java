/*
 * Acts on the SSO check started from a header-menu choice. With a non-empty token, the stored
 * choice opens a screen; on an error whose first value is non-empty, it sends the user to
 * LoginActivity. It reaches the activity through TradeMoreListener and HeaderRightListener.
 */
package com.ex55.app.view.activity.trade;

import android.content.Intent;
import android.text.TextUtils;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.view.activity.balances.CurrencyListActivity;
import com.ex55.app.view.activity.user.LoginActivity;

class SsoTokenMenuCallback implements ResultCallback<String> {
    /**
     * The menu choice passed by TradeMoreListener: 0 opens the deposits currency list, 1 opens
     * CoinsTradeOrderActivity, and any other value does nothing.
     */
    final int score;
    final TradeMoreListener parent;

    SsoTokenMenuCallback(TradeMoreListener paramTradeMoreListener, int paramInt) {
        this.parent = paramTradeMoreListener;
        this.score = paramInt;
    }

    @Override
    public void success(String paramString) {
        if (!TextUtils.isEmpty(paramString))
            switch (this.score) {
                case 0:
                    CurrencyListActivity.start(this.parent.parent.activity.getContext(), "Deposits", false);
                    break;
                case 1:
                    CoinsTradeOrderActivity.start(this.parent.parent.activity.getContext(), false);
                    break;
            }
    }

    @Override
    public void error(Object paramObject1, Object paramObject2) {
        // The first error value must be a String or null; any other type makes this cast throw
        // ClassCastException.
        if (!TextUtils.isEmpty((String) paramObject1))
            this.parent.parent.activity.startActivity(new Intent(this.parent.parent.activity.context, LoginActivity.class));
    }
}
