/*
 * Finishes the coin-trade menu flow after the SSO token check: a non-empty result opens deposits
 * for position 0 or trade order history for position 1, each after an analytics event, while an
 * error with a non-empty code opens the login screen.
 */
package com.ex55.app.view.fragment.info;

import android.content.Intent;
import android.text.TextUtils;

import analytics.event.tracking.EventTracker;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.view.activity.balances.CurrencyListActivity;
import com.ex55.app.view.activity.trade.CoinsTradeOrderActivity;
import com.ex55.app.view.activity.user.LoginActivity;

/**
 * 币币交易更多菜单登录校验回调
 */
class SheetMenuCallback implements ResultCallback<String> {
    final CoinsTradeMoreListener parent;
    final int actionIndex;

    SheetMenuCallback(CoinsTradeMoreListener coinsTradeMoreListener, int index) {
        parent = coinsTradeMoreListener;
        actionIndex = index;
    }

    @Override
    public void success(String result) {
        // A null or empty result is handled as neither success nor failure, so nothing opens.
        if (!TextUtils.isEmpty(result)) {
            switch (actionIndex) {
                case 0: // 充值
                    EventTracker.onEvent(parent.parent.fragment.getContext(), "btn_SheetFolding_ClickToTopUp");
                    // parent.parent is the CoinsTradeFoldClickListener that built the menu and
                    // holds the fragment.
                    CurrencyListActivity.start(parent.parent.fragment.getContext(), "Deposits", false);
                    break;
                case 1: // 交易订单
                    EventTracker.onEvent(parent.parent.fragment.getContext(), "btn_SheetFolding_ClickOnOrderHistory");
                    CoinsTradeOrderActivity.start(parent.parent.fragment.getContext(), false);
                    break;
            }
        }
    }

    @Override
    public void error(Object errorCode, Object errorData) {
        // Expects errorCode to be a String; a null or empty code leaves the user on the current
        // screen.
        if (!TextUtils.isEmpty((String) errorCode)) {
            Intent intent = new Intent(parent.parent.fragment.context, LoginActivity.class);
            parent.parent.fragment.startActivity(intent);
        }
    }
}
