/*
 * Handles the header's right button on the deposits screen by opening BalancesHistoryActivity with
 * the "Deposits" type and logging an analytics event.
 */
package com.ex55.app.view.activity.balances;

import android.view.View;

import com.ex55.app.view.widget.CommonHeaderView;

import analytics.event.tracking.EventTracker;

class DepositHistoryButtonListener implements CommonHeaderView.HeaderRightButtonListener {

    final DepositsActivity activity;

    DepositHistoryButtonListener(DepositsActivity activity) {

        this.activity = activity;
    }

    @Override
    public void rightBtn(View view) {
        //充币历史
        BalancesHistoryActivity.start(activity.getContext(), "Deposits");
        // The analytics event is logged after the history screen is requested.
        EventTracker.onEvent(activity.getContext(), "btn_Deposits_EnterRechargeHistory");
    }
}
