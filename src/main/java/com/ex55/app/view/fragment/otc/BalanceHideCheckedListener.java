/*
 * Toggles whether the fiat balance totals are masked. It flips the fragment's balancesHidden flag
 * and ignores isChecked, then rebinds the balance rows and saves the new flag to LocalSp so it is
 * kept across sessions.
 */
package com.ex55.app.view.fragment.otc;

import android.annotation.SuppressLint;
import android.widget.CompoundButton;

import com.ex55.app.model.info.LocalSp;
import com.ex55.app.util.currency.CurrencyConverter;

import java.math.BigDecimal;

class BalanceHideCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final BalancesOTCFragment fragment;

    BalanceHideCheckedListener(BalancesOTCFragment fragment1) {
        fragment = fragment1;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The new state is the opposite of the stored flag, not of the switch value. If the two
        // get out of step, the mask still simply toggles.
        if (!fragment.balancesHidden) {
            fragment.balancesHidden = true;
            fragment.tvBalancesUSD.setText("****");
            fragment.tvBalancesFiat.setText("****");
        } else {
            fragment.balancesHidden = false;
            if (fragment.totalUsdValue != null) {
                // The USD total is cut, not rounded, to two places, and trailing zeros are
                // stripped. For example, 12.3456 shows as "12.34", and 10.00 shows as "10".
                fragment.tvBalancesUSD.setText(fragment.totalUsdValue.setScale(2, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString());
                // 将总价值由 USD 转换为当前货币单位下的价值
                fragment.tvBalancesFiat.setText("≈ " + CurrencyConverter.convert(fragment.getContext(), "USDD", fragment.totalUsdValue, 4) + " (" + LocalSp.getInstance(fragment.getContext()).getCurrencyType() + ")");
            }else{
                // With no total loaded, fixed zero values are shown instead of converting a null.
                fragment.tvBalancesUSD.setText("0.00");
                fragment.tvBalancesFiat.setText("0.0000");
            }
        }
        // All rows are rebound after the flag changes.
        fragment.balancesAdapter.notifyDataSetChanged();
        // 缓存隐藏/显示余额的选项
        LocalSp.getInstance(fragment.getContext()).setBalanceHide(fragment.balancesHidden);
    }
}
