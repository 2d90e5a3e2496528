/*
 * Receives the SSO token check started by WithdrawClickListener2. A non-empty token opens the
 * currency list in Withdrawals mode, provided the home activity has currencies loaded. A non-empty
 * error code is handled as a lost login: a toast is shown, local storage is cleared and the header
 * totals are zeroed.
 */
package com.ex55.app.view.activity.balances;

import android.text.TextUtils;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.util.ToastUtil;

import java.util.ArrayList;

class WithdrawTokenCallback implements ResultCallback<String> {

    final WithdrawClickListener2 owner;

    WithdrawTokenCallback(WithdrawClickListener2 owner) {

        this.owner = owner;
    }

    @Override
    public void success(String result) {
        if (!TextUtils.isEmpty(result)) {
            if (owner.activity.currencies != null && owner.activity.currencies.size() > 0) {
                ArrayList<String> arrayList = new ArrayList<>();
                for (int i = 0; i < this.owner.activity.currencies.size(); i++) {
                    arrayList.add(owner.activity.currencies.get(i).getCurrency());
                }
                CurrencyListActivity.start(owner.activity.getContext(), "Withdrawals", false);
            }
        }
    }

    @Override
    public void error(Object errorCode, Object message) {
        // The cast needs errorCode to be a String; a null or empty code leaves the screen as it
        // is.
        if (!TextUtils.isEmpty((String) errorCode)) {
            ToastUtil.show(owner.activity.getStringById(R.string.wdzhLogin));
            LocalSp.getInstance(owner.activity.getContext()).clearDb();
            owner.activity.tvBalancesUSD.setText("0.00");
            owner.activity.tvBalancesCNY.setText("0.00");
            owner.activity.tvCurrencyPrice.setText("0.0000");
        }
    }
}
