/*
 * Opens the deposit currency list when tapped, passing "Deposits" with true as the third argument,
 * where the home-screen path through DepositTokenCallback passes false.
 */
package com.ex55.app.view.activity.balances;

import android.view.View;

class DepositSelectListener implements View.OnClickListener {

    final DepositsActivity activity;

    DepositSelectListener(DepositsActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //可充值币种列表
        CurrencyListActivity.start(activity.getContext(), "Deposits", true);
    }
}
