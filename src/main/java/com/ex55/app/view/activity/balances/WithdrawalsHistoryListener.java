/*
 * On the header's right button, opens the balances history screen in "Withdrawals" mode and
 * records an analytics event for entering the withdrawal history.
 */
package com.ex55.app.view.activity.balances;

import android.view.View;

import com.ex55.app.view.widget.CommonHeaderView;

/**
 * 点击跳转到提币历史记录
 */
 class WithdrawalsHistoryListener implements CommonHeaderView.HeaderRightButtonListener {

    final WithdrawalsActivity activity;

    WithdrawalsHistoryListener(WithdrawalsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void rightBtn(View v) {
        BalancesHistoryActivity.start(activity.getContext(), "Withdrawals");
        analytics.event.tracking.EventTracker.onEvent(activity.getContext(),"btn_Withdrawal_EnterTheWithdrawalHistory");
    }
}
