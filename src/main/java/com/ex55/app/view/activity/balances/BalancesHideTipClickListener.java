/*
 * Click handler on the S balances screen that only shows a toast with the R.string.wdzcHide text
 * and changes no state.
 */
package com.ex55.app.view.activity.balances;

import android.view.View;

import com.ex55.app.R;
import com.ex55.app.util.ToastUtil;

class BalancesHideTipClickListener implements View.OnClickListener{
    final BalancesSHomeActivity activity;

    BalancesHideTipClickListener(BalancesSHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ToastUtil.show(activity.getStringById(R.string.wdzcHide));
    }
}
