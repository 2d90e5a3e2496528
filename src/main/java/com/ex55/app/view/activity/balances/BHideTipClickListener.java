/*
 * Shows a toast explaining the hidden-balance option when its view is tapped, with text taken from
 * the activity's string resources.
 */
package com.ex55.app.view.activity.balances;

import android.view.View;

import com.ex55.app.R;
import com.ex55.app.util.ToastUtil;

class BHideTipClickListener implements View.OnClickListener {
    final BalancesBHomeActivity activity;

    BHideTipClickListener(BalancesBHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ToastUtil.show(activity.getStringById(R.string.wdzcHide));
    }
}
