/*
 * Toggles masking of the balance totals and saves the choice. It then passes the new state to the
 * coins and OTC child fragments when they exist.
 */
package com.ex55.app.view.fragment.info;

import android.annotation.SuppressLint;
import android.widget.CompoundButton;

import com.ex55.app.model.info.LocalSp;

class BalancesHideCheckListener implements CompoundButton.OnCheckedChangeListener {
    final BalancesFragment fragment;

    BalancesHideCheckListener(BalancesFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The fragment's own balanceHidden flag decides the direction; isChecked is never read.
        if (!fragment.balanceHidden) {
            fragment.balanceHidden = true;
            fragment.tvBalancesAll.setText("****");
            fragment.tvBalancesAllFiat.setText("**** " + LocalSp.getInstance(fragment.getContext()).getCurrencyType());
        } else {
            fragment.balanceHidden = false;
            // Unmasking sets no text here, so the masked text stays until checkLoginAndRefresh
            // runs.
            fragment.checkLoginAndRefresh();
        }
        // Saved after either branch, so the stored value matches balanceHidden.
        LocalSp.getInstance(fragment.getContext()).setBalanceHide(fragment.balanceHidden);
        if (fragment.coinsFragment != null) {
            fragment.coinsFragment.toggleBalanceHidden(fragment.balanceHidden);
        }
        if (fragment.otcFragment != null) {
            fragment.otcFragment.toggleBalanceHide(fragment.balanceHidden);
        }
    }
}
