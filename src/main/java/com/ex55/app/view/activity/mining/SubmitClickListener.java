/*
 * Validates the amount typed into the lock popup and submits a lock request for it, with the
 * period chosen through DayOptionListener; SubmitLockedCallback handles the answer. Empty,
 * unparsable and too-small amounts all show the same minimum-amount toast and send nothing.
 */
package com.ex55.app.view.activity.mining;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.ex55.app.R;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.ToastUtil;

import java.math.BigDecimal;

class SubmitClickListener implements View.OnClickListener {

    final LockMiningActivity activity;
    final EditText input;

    SubmitClickListener(LockMiningActivity activity, EditText input) {
        this.activity = activity;
        this.input = input;
    }

    @Override
    public void onClick(View v) {
        //验证并发送（锁仓）
        String amountText = input.getText().toString().trim();
        if (TextUtils.isEmpty(amountText)) {
            ToastUtil.show(activity.getStringById(R.string.LockMinimumAmount));
            return;
        }
        BigDecimal lockAmount;
        try {
            lockAmount = new BigDecimal(amountText);
        } catch (NumberFormatException e) {
            ToastUtil.show(activity.getStringById(R.string.LockMinimumAmount));
            return;
        }
        // The minimum is 1000, compared as a double, so "999.99999999" is refused and "1000"
        // passes.
        if (lockAmount.doubleValue() < 1000.0) {
            ToastUtil.show(activity.getStringById(R.string.LockMinimumAmount));
            return;
        }

        //Http请求
        HudManager.getInstance().showLoadingWithTimeout(activity.getContext(), activity.getStringById(R.string.loading), false, 5000);
        // toPlainString sends the parsed amount without exponent form, so "1500.5" is sent as
        // "1500.5".
        TradeBizApi.getInstance().submitLockedAsset(activity.getContext(), lockAmount.toPlainString(), activity.lockDuration, new SubmitLockedCallback(this));
    }
}
