/*
 * Sets the security screen's trade password time label from whether the trade password is open,
 * reaching the screen through the status callback that made the request.
 */
package com.ex55.app.view.activity.user;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;

class TradePasswordStatusCallback implements ResultCallback<Boolean> {
    final SecurityStatusCallback parent;

    TradePasswordStatusCallback(SecurityStatusCallback parent) {
        this.parent = parent;
    }

    @Override
    public void success(Boolean isOpen) {
        if (isOpen) {
            parent.parent.tvChangeTradePWDTime.setText(parent.parent.getStringById(R.string.ExchangeTwoHours));
        } else {
            parent.parent.tvChangeTradePWDTime.setText(parent.parent.getStringById(R.string.ExchangeNever));
        }
    }

    @Override
    public void error(Object url, Object msg) {

    }
}
