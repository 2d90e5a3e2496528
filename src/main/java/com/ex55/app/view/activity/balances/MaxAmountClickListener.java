/*
 * Fills the withdrawal amount field with the shown available balance and computes the receive
 * amount from the account's available balance minus the currency's minimum withdrawal fee.
 */
package com.ex55.app.view.activity.balances;

import android.view.View;

import java.math.BigDecimal;

 class MaxAmountClickListener implements View.OnClickListener {

    final WithdrawalsActivity activity;

    MaxAmountClickListener(WithdrawalsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        analytics.event.tracking.EventTracker.onEvent(activity.getContext(),"btn_Withdrawal_ClickOnTheMaximumWithdrawalAmount");

        try {
            BigDecimal availableBalanceBD = new BigDecimal(0);
            // The field gets the displayed text, while the calculation below uses
            // balanceInfo.getAvailable(), falling back to zero when that is null.
            activity.etWithdrawAmount.setText(activity.tvAvailableBalance.getText().toString());

            if (activity.balanceInfo.getAvailable() != null) {
                availableBalanceBD = activity.balanceInfo.getAvailable();
            }

            activity.balanceAmount = availableBalanceBD.subtract(activity.currencyInfo.getWithdrawMinFee());
            // Example: available 3 and fee 0.01 show 2.99; a null available gives a negative
            // result, shown as "0.00".
            if (activity.balanceAmount.doubleValue() > 0) {
                activity.tvReceiveAmount.setText(String.valueOf(activity.balanceAmount));
            } else {
                activity.tvReceiveAmount.setText("0.00");
            }

        } catch (Exception e) {
            // Failures are only logged; the field may already hold the copied text.
            e.printStackTrace();
        }
    }
}
