/*
 * A countdown timer for TradeActivity that runs an SSO token check on each tick and hands the
 * reply to SsoTokenTickCallback; the end of the countdown does nothing.
 */
package com.ex55.app.view.activity.trade;

import android.os.CountDownTimer;

import com.ex55.app.model.net.TradeBizApi;

class SsoPollTimer extends CountDownTimer {
    final TradeActivity activity;

    SsoPollTimer(TradeActivity paramTradeActivity, long paramLong1, long paramLong2) {
        super(paramLong1, paramLong2);
        this.activity = paramTradeActivity;
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onTick(long paramLong) {
        // With TradeActivity's interval of 1200000 ms, this runs about every 20 minutes; the
        // time-left argument is not read.
        TradeBizApi.getInstance().checkSSOToken(this.activity.getContext(), new SsoTokenTickCallback(this));
    }
}
