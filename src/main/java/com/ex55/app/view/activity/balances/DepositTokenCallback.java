/*
 * Receives the SSO token check started by DepositClickListener2. A non-empty token opens the
 * deposit currency list, but only when the home activity already has currencies loaded. A
 * non-empty error code is treated as a lost login: a toast is shown, local storage is cleared and
 * the header totals are zeroed.
 */
package com.ex55.app.view.activity.balances;

import android.text.TextUtils;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.util.ToastUtil;

class DepositTokenCallback implements ResultCallback<String> {

    final DepositClickListener2 owner;

    DepositTokenCallback(DepositClickListener2 owner) {


        this.owner = owner;
    }

    @Override
    public void success(String result) {
        if (!TextUtils.isEmpty(result)) {
            if (owner.activity.currencies != null && owner.activity.currencies.size() > 0) {
                CurrencyListActivity.start(owner.activity.getContext(), "Deposits", false);
            }
        }
    }

    @Override
    public void error(Object errorCode, Object message) {
        // errorCode is cast to String, so a non-String code throws; a null or empty code does
        // nothing.
        if (!TextUtils.isEmpty((String) errorCode)) {
            ToastUtil.show(owner.activity.getStringById(R.string.wdzhLogin));
            LocalSp.getInstance(owner.activity.getContext()).clearDb();
            owner.activity.tvBalancesUSD.setText("0.00");
            owner.activity.tvBalancesCNY.setText("0.00");
            owner.activity.tvCurrencyPrice.setText("0.0000");
        }
    }
}
