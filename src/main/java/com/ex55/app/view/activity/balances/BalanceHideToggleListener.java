/*
 * Toggles the balance header between masked and visible on each checked-state change. It writes
 * straight into the activity's text views and its hideValue flag, then stores the new flag through
 * LocalSp. The direction comes only from the current hideValue, never from the isChecked argument.
 */
package com.ex55.app.view.activity.balances;

import android.annotation.SuppressLint;
import android.widget.CompoundButton;

import com.ex55.app.model.info.LocalSp;
import com.ex55.app.util.currency.CurrencyConverter;

import java.math.BigDecimal;

class BalanceHideToggleListener implements CompoundButton.OnCheckedChangeListener {

    final BalancesFHomeActivity activity;

    BalanceHideToggleListener(BalancesFHomeActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Branching on hideValue rather than isChecked means each callback flips the display, even
        // if the switch state and the flag disagree.
        if (!activity.hideValue) {
            activity.hideValue = true;
            activity.tvBalancesUSD.setText("****");
            activity.tvBalancesCNY.setText("****");
            activity.tvCurrencyPrice.setText("****");
        } else {
            activity.hideValue = false;
            // The CNY line is always reset to zero when unmasking; only the USD and converted
            // lines use totalUsd.
            activity.tvBalancesCNY.setText("0.00");
            if (activity.totalUsd != null) {
                // Truncates to two decimals, then drops trailing zeros, so 12.349 shows as 12.34
                // and 5.00 as 5.
                activity.tvBalancesUSD.setText(activity.totalUsd.setScale(2, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString());
                activity.tvCurrencyPrice.setText("≈ " + CurrencyConverter.convert(activity.getContext(), "USDD", activity.totalUsd, this.activity.pricePrecision)
                        + " " + LocalSp.getInstance(activity.getContext()).getCurrencyType());
            } else {
                activity.tvBalancesUSD.setText("0.00");
                activity.tvCurrencyPrice.setText("0.0000");
            }
        }
        // Runs after either branch, so the stored flag always matches what is on screen.
        LocalSp.getInstance(activity.getContext()).setFBalanceHide(activity.hideValue);
    }
}
