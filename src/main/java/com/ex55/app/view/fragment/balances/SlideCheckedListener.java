/*
 * Switches between the large-only and full currency lists when the check box changes, storing the
 * choice in showLargeOnly so search and clear-search restart from the same list, then redraws and
 * scrolls to the top.
 */
package com.ex55.app.view.fragment.balances;

import android.widget.CompoundButton;

class SlideCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final BalancesCoinsFragment fragment;

    SlideCheckedListener(BalancesCoinsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        fragment.showLargeOnly = b;
        if (fragment.showLargeOnly) {
            fragment.displayedCurrencies = fragment.largeCurrencies;
        } else {
            fragment.displayedCurrencies = fragment.allCurrencies;
        }
        fragment.adapter.notifyDataSetChanged();
        fragment.recyclerViewBalances.smoothScrollToPosition(0);
    }
}
