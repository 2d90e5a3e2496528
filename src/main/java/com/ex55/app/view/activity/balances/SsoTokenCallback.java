/*
 * Handles the SSO token check started by SsoCheckClickListener, reaching the home activity through
 * that listener. A non-empty result opens the currency list in "Withdrawals" mode when the
 * activity holds at least one currency. An error with a non-empty code shows a login prompt,
 * clears local storage and resets balance and price displays to zero.
 */
package com.ex55.app.view.activity.balances;

import android.text.TextUtils;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.CurrencyListResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

class SsoTokenCallback implements ResultCallback<String> {

    final SsoCheckClickListener parent;

    SsoTokenCallback(SsoCheckClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void success(String data) {

        if (!TextUtils.isEmpty(data)) {
            if (parent.activity.currencyList != null && parent.activity.currencyList.size() > 0) {

                List<String> currencyList = new ArrayList<>();
                for (int i = 0; i < parent.activity.currencyList.size(); i++) {
                    currencyList.add(parent.activity.currencyList.get(i).getCurrency());
                }

                // The "Withdrawals" mode string and false flag are the only values passed; the
                // currency list itself is not handed over.
                CurrencyListActivity.start(parent.activity.getContext(), "Withdrawals", false);
            }
        }

    }

    @Override
    public void error(Object code, Object msg) {
        // code is cast to String, so another type throws; null or empty codes are ignored.
        if (!TextUtils.isEmpty((String) code)) {
            ToastUtil.show(parent.activity.getStringById(R.string.wdzhLogin));
            LocalSp.getInstance(parent.activity.getContext()).clearDb();
            parent.activity.tvBalancesUSD.setText("0.00");
            parent.activity.tvBalancesCNY.setText("0.00");
            parent.activity.tvCurrencyPrice.setText("0.0000");

        }
    }
}
