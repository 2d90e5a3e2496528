/*
 * Count-down timer that checks the SSO token for the coin trading fragment on every tick and
 * passes the result to SsoTokenCallback; nothing runs when the count-down ends.
 */
package com.ex55.app.view.fragment.info;

import android.os.CountDownTimer;

import com.ex55.app.model.net.TradeBizApi;

/**
 * 定时检查 SSO Token
 */
class SsoCheckTimer extends CountDownTimer {
    final CoinsTradeFragment fragment;

    SsoCheckTimer(CoinsTradeFragment coinsTradeFragment, long millisInFuture, long countdownInterval) {
        super(millisInFuture, countdownInterval);
        this.fragment = coinsTradeFragment;
    }


    @Override
    public void onTick(long millisUntilFinished) {
        TradeBizApi.getInstance().checkSSOToken(fragment.getContext(), new SsoTokenCallback(this));
    }

    @Override
    public void onFinish() {
    }

}
