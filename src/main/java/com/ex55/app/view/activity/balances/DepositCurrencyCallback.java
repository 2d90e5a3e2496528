/*
 * Handles the SSO token check started by BalancesBDepositClickListener. A non-empty token opens
 * CurrencyListActivity for deposits. A non-empty error code shows the login toast, clears LocalSp
 * and zeroes the balance texts.
 */
package com.ex55.app.view.activity.balances;

import android.text.TextUtils;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.util.ToastUtil;

class DepositCurrencyCallback  implements ResultCallback<String>{
    final BalancesBDepositClickListener owner;

    DepositCurrencyCallback(BalancesBDepositClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void success(String result) {
        if(!TextUtils.isEmpty(result)){
            // With no currencies loaded the click does nothing visible.
            if(owner.activity.currencyList != null && owner.activity.currencyList.size() > 0){
                CurrencyListActivity.start(owner.activity.getContext(), "Deposits", false);
            }
        }
    }

    @Override
    public void error(Object errorCode, Object msg) {
        // A null or empty error code is ignored.
        if(!TextUtils.isEmpty((String) errorCode)){
            ToastUtil.show(owner.activity.getStringById(R.string.wdzhLogin));
            LocalSp.getInstance(owner.activity.getContext()).clearDb();
            owner.activity. tvBalancesUSD.setText("0.00");
            owner.activity. tvCurrencyPrice.setText("0.0000");
            owner.activity. tvBalancesCNY.setText("0.00");
        }
    }
}
