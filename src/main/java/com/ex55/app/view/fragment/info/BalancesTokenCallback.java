/*
 * Handles the SSO token check for the balances total. A non-empty token chains into the balances
 * list request. An empty token or an error shows a dash with an empty fiat line.
 */
package com.ex55.app.view.fragment.info;

import android.text.TextUtils;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.net.TradeBizApi;

class BalancesTokenCallback implements ResultCallback<String> {
    final BalancesFragment fragment;

    BalancesTokenCallback(BalancesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(String result) {
        if (!TextUtils.isEmpty(result)) {
            //获取资产
            TradeBizApi.getInstance().getBalancesList(fragment.getContext(), new BalancesListCallback(this));
        } else {
            if (fragment.tvBalancesAll != null) {
                fragment.tvBalancesAll.setText("———");
            }
            if (fragment.tvBalancesAllFiat != null) {
                fragment.tvBalancesAllFiat.setText("");
            }
        }
    }

    @Override
    public void error(Object code, Object result) {
        if (fragment.tvBalancesAll != null) {
            fragment.tvBalancesAll.setText("———");
        }
        if (fragment.tvBalancesAllFiat != null) {
            fragment.tvBalancesAllFiat.setText("");
        }
    }
}
