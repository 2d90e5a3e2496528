/*
 * Handles the reply to the SSO token check that BalancesBSsoClickListener starts on the B balances
 * screen. A non-empty result opens CurrencyListActivity for withdrawals, but only when the
 * activity already holds a non-empty currency list. A non-empty error code shows the login toast,
 * clears LocalSp and zeroes the three balance text views.
 */
package com.ex55.app.view.activity.balances;

import android.text.TextUtils;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

class BalancesBCurrencyCallback implements ResultCallback<String>{
    final BalancesBSsoClickListener owner;

    BalancesBCurrencyCallback(BalancesBSsoClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void success(String result) {
        // A null or empty result leaves the screen unchanged, so the click has no visible effect.
        if (!TextUtils.isEmpty(result)) {
            if(owner.activity.currencyList != null && owner.activity.currencyList.size() > 0){
                List<String> currencys = new ArrayList<>();
                for(int i=0;i<owner.activity.currencyList.size();i++){
                    currencys.add(owner.activity.currencyList.get(i).getCurrency());
                }
                CurrencyListActivity.start(owner.activity.getContext(), "Withdrawals", false);
            }
        }
    }

    @Override
    public void error(Object errorCode, Object msg) {
        // Only a non-empty error code resets the screen; a null or empty one is ignored.
        if(!TextUtils.isEmpty((String) errorCode)){
            ToastUtil.show(owner.activity.getStringById(R.string.wdzhLogin));
            LocalSp.getInstance(owner.activity.getContext()).clearDb();
            owner.activity. tvBalancesUSD.setText("0.00");
            owner.activity. tvCurrencyPrice.setText("0.0000");
            owner.activity. tvBalancesCNY.setText("0.00");
        }
    }
}
