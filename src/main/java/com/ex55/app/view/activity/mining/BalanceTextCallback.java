/*
 * Handles the answer to a balance request for the lock-mining screen. The whole list is stored
 * through LocalSp, keyed by currency, before the view is read back from that store. The view
 * therefore shows the stored FF value even when this response had no FF entry. An error reacts to
 * one code only, showing a login prompt and clearing local account data.
 */
package com.ex55.app.view.activity.mining;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.TextView;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.BalancesResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.util.ToastUtil;

import java.math.BigDecimal;
import java.util.List;

/**
 * Saves each currency's available balance from the result, then fills the balance view from the
 * stored FF available balance.
 */
class BalanceTextCallback implements ResultCallback<List<BalancesResult>> {

    final LockMiningActivity activity;
    final TextView balanceView;

    BalanceTextCallback(LockMiningActivity activity, TextView balanceView) {
        this.activity = activity;
        this.balanceView = balanceView;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void success(List<BalancesResult> result) {
        for (int i = 0; result != null && i < result.size(); i++) {
            // Each amount is cut, not rounded, to eight decimals and written without exponent or
            // trailing zeros: 12.345678919 becomes "12.34567891" and 5.00000000 becomes "5". A
            // null list skips the loop.
            LocalSp.getInstance(activity.getContext()).saveAccountAvailable(result.get(i).getAvailable().setScale(8, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString(),
                    result.get(i).getCurrency());
        }
        //检测FF币种 是否存在可用余额数据，有则刷新显示，没有则显示0.00
        String balance = LocalSp.getInstance(activity.getContext()).getAccountAvailable("FF");
        // An empty or missing stored FF value shows "0.00", and balanceView is checked in both
        // branches because it may be null.
        if (!TextUtils.isEmpty(balance)) {
            if (balanceView != null) {
                balanceView.setText(balance);
            }
        } else {
            if (balanceView != null) {
                balanceView.setText("0.00");
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void error(Object code, Object message) {
        //错误码196682：提示登录，并且清除本地账户
        if ((int) code == 196682) {
            ToastUtil.show(activity.getStringById(R.string.wdzhLogin));
            LocalSp.getInstance(activity.getContext()).clearDb();
        }
    }
}
