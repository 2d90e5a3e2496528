/*
 * Toggles masking of the total balance figures. The current state is read from activity.hideValue,
 * not from isChecked, and is flipped on each change, then stored through LocalSp.
 */
package com.ex55.app.view.activity.balances;

import android.annotation.SuppressLint;
import android.widget.CompoundButton;

import com.ex55.app.model.info.LocalSp;
import com.ex55.app.util.currency.CurrencyConverter;

import java.math.BigDecimal;

class BBalanceHideToggleListener implements CompoundButton.OnCheckedChangeListener {
    final BalancesBHomeActivity activity;

    BBalanceHideToggleListener(BalancesBHomeActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Masking replaces all three totals with asterisks. Revealing rebuilds them from totalUsd,
        // or falls back to zeros when no total has been loaded yet.
        if (!activity.hideValue) {
            activity.hideValue = true;
            activity.tvBalancesUSD.setText("****");
            activity.tvCurrencyPrice.setText("****");
            activity.tvBalancesCNY.setText("****");
        } else {
            activity.hideValue = false;
            activity.tvBalancesCNY.setText("0.00");
            if (activity.totalUsd!= null){
                // Cut to two decimals without rounding, then trailing zeros removed: 12.349
                // becomes 12.34, 12.50 becomes 12.5, and 10.00 prints as 10 because toPlainString
                // avoids the 1E+1 form.
                BigDecimal showNum = activity.totalUsd.setScale(2, BigDecimal.ROUND_DOWN).stripTrailingZeros();
                activity.tvBalancesUSD.setText(showNum.toPlainString());
                // The converted figure uses the full totalUsd, not the truncated one, with the
                // activity's precision and the chosen currency type appended.
                activity.tvCurrencyPrice.setText("≈ "+ CurrencyConverter.convert(activity.getContext(), "USDD",
                        activity.totalUsd, activity.precision)+" "+ LocalSp.getInstance(activity.getContext()).getCurrencyType());
            }
            else {
                activity.tvBalancesUSD.setText("0.00");
                activity.tvCurrencyPrice.setText( "0.00");
            }
        }
        LocalSp.getInstance(activity.getContext()).setBBalanceHide(activity.hideValue);
    }
}
