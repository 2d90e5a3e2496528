/*
 * Masks or unmasks the balance figures on the S balances screen each time the switch changes. It
 * flips the activity's hideValue flag rather than reading isChecked, writes masks or real values
 * into the three text views, and stores the new flag in LocalSp.
 */
package com.ex55.app.view.activity.balances;

import android.annotation.SuppressLint;
import android.widget.CompoundButton;

import com.ex55.app.model.info.LocalSp;
import com.ex55.app.util.currency.CurrencyConverter;

import java.math.BigDecimal;

class BalancesHideCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final BalancesSHomeActivity activity;

    BalancesHideCheckedListener(BalancesSHomeActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!activity.hideValue) {
            activity. hideValue = true;
            activity. tvBalancesUSD.setText("****");
            activity. tvBalancesCNY.setText("****");
            activity. tvCurrencyPrice.setText("****");
        } else {
            activity. hideValue = false;
            // The CNY field is always reset to 0.00 when values are shown again.
            activity. tvBalancesCNY.setText("0.00");
            if (activity. totalUsd != null) {
                // Truncates to two decimals and drops trailing zeros, so 12.3456 shows as 12.34
                // and 10.00 shows as 10.
                activity. tvBalancesUSD.setText(activity. totalUsd.setScale(2, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString());
                // Converts the USD total at the activity's scale and appends the currency type
                // saved in LocalSp, giving text of the form "≈ converted type".
                activity. tvCurrencyPrice.setText("≈ " + CurrencyConverter.convert(
                        activity.getContext(), "USDD", activity. totalUsd, activity.scale) + " "
                        + LocalSp.getInstance(activity.getContext()).getCurrencyType());
            } else {
                activity. tvBalancesUSD.setText("0.00");
                activity. tvCurrencyPrice.setText("0.0000");
            }
        }
        // Saved after either branch, so LocalSp always holds the state that was just displayed.
        LocalSp.getInstance(activity.getContext()).setSBalanceHide(activity. hideValue);
    }
}
