/*
 * Switches the balance list between all balances and non-zero ones when the hide-small-balances
 * switch changes. It stores the switch state and refreshes the adapter.
 */
package com.ex55.app.view.fragment.otc;

import android.widget.CompoundButton;

class ListModeCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final BalancesOTCFragment fragment;

    ListModeCheckedListener(BalancesOTCFragment fragment1) {
        fragment = fragment1;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The list is taken from the source lists, so a filtered search list on screen is replaced
        // by the full list.
        fragment.hideSmallBalances = isChecked;
        if (fragment.hideSmallBalances) {
            fragment.displayedBalances = fragment.nonZeroBalances;
        } else {
            fragment.displayedBalances = fragment.allBalances;
        }
        fragment.balancesAdapter.notifyDataSetChanged();
    }
}
