/*
 * Toggles masking of the balance totals when the hide-amount switch changes, saves the choice to
 * LocalSp and rebinds the coin list so its rows pick up the new flag.
 */
package com.ex55.app.view.fragment.balances;

import android.annotation.SuppressLint;
import android.widget.CompoundButton;

import com.ex55.app.model.info.LocalSp;
import com.ex55.app.util.currency.CurrencyConverter;

import java.math.BigDecimal;

class BalanceHideListener implements CompoundButton.OnCheckedChangeListener {
    final BalancesCoinsFragment fragment;

    BalanceHideListener(BalancesCoinsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // 金额隐藏功能
        if (!fragment.balanceHidden) {
            // The new state comes from fragment.balanceHidden, not from isChecked, so each
            // callback inverts the current flag.
            fragment.balanceHidden = true;
            fragment.tvBalancesUSD.setText("****");
            fragment.tvBalancesFiat.setText("****");
        } else {
            fragment.balanceHidden = false;
            if (fragment.totalUsd != null) {
                // The shown total keeps 2 decimals rounded down, with trailing zeros removed:
                // 1234.567 becomes "1234.56" and 10.00 becomes "10". The fiat line uses 4 decimals
                // and the stored currency type.
                fragment.tvBalancesUSD.setText(fragment.totalUsd.setScale(2, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString());
                fragment.tvBalancesFiat.setText("≈ " + CurrencyConverter.toFiatString(fragment.getContext(), "USDD", fragment.totalUsd, 4) + " (" + LocalSp.getInstance(fragment.getContext()).getCurrencyType() + ")");
            } else {
                fragment.tvBalancesUSD.setText("0.00");
                fragment.tvBalancesFiat.setText("0.0000");
            }
        }
        fragment.adapter.notifyDataSetChanged();
        // 存入SP是否默认隐藏
        LocalSp.getInstance(fragment.getContext()).setBalanceHide(fragment.balanceHidden);
    }
}
