/*
 * Shows a toast with the wdzcHide string when tapped; it does not change hideValue, which
 * BalanceHideToggleListener flips.
 */
package com.ex55.app.view.activity.balances;

import android.view.View;

import com.ex55.app.R;
import com.ex55.app.util.ToastUtil;

class HideBalanceClickListener implements View.OnClickListener {

    final BalancesFHomeActivity activity;

    HideBalanceClickListener(BalancesFHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ToastUtil.show(activity.getStringById(R.string.wdzcHide));
    }
}
