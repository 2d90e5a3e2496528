/*
 * Validates the withdrawal form before the address check. It logs a tracking event, then requires
 * a non-empty amount, a non-empty address and an amount between minAmount and maxAmount inclusive
 * before calling checkWithdrawAddress. Each failed check shows its own toast and stops there.
 */
package com.ex55.app.view.activity.balances;

import android.text.TextUtils;
import android.view.View;

import com.ex55.app.R;
import com.ex55.app.util.ToastUtil;

import java.math.BigDecimal;

class WithdrawalsNextStepClickListener implements View.OnClickListener{
    final WithdrawalsActivity activity;

    WithdrawalsNextStepClickListener(WithdrawalsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        analytics.event.tracking.EventTracker.onEvent(activity.getContext(),  "btn_Withdrawal_NextStep");
        if (TextUtils.isEmpty(activity. etWithdrawAmount.getText())) {
            ToastUtil.show(activity.getStringById(R.string.inputAmount));
        } else {
            //输入地址
            if(TextUtils.isEmpty(activity. etWithdrawalAddress.getText())){
                ToastUtil.show(activity.getStringById(R.string.tjdzAddressTip));
            }else {
                // The text goes straight into BigDecimal, so the comparison uses the
                // exact decimal value of the input.
                BigDecimal withdrawalAmount;
                // Text that is not a number, such as 1.2.3, shows the same toast as an empty
                // amount.
                try {
                    withdrawalAmount = new BigDecimal(activity. etWithdrawAmount.getText().toString().trim());
                } catch (NumberFormatException e) {
                    ToastUtil.show(activity.getStringById(R.string.inputAmount));
                    return;
                }
                // Both bounds are inclusive: with a minimum of 0.01 and a maximum of 100, both
                // 0.01 and 100 pass, while 0.009 and 100.5 do not.
                if(withdrawalAmount.compareTo(activity.minAmount) == -1){
                    ToastUtil.show(activity.getStringById(R.string.withdrawalTips1));
                }else if(withdrawalAmount.compareTo(activity. maxAmount) == 1){
                    ToastUtil.show(activity.getStringById(R.string.withdrawalTips2));
                } else{
                    activity.checkWithdrawAddress();
                }
            }
        }
    }
}
