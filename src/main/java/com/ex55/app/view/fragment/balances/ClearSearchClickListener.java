/*
 * Ends a balances search: clears the text, shows the large-only or full currency list per
 * showLargeOnly, scrolls to the top and hides the clear icon.
 */
package com.ex55.app.view.fragment.balances;

import android.view.View;

class ClearSearchClickListener implements View.OnClickListener {
    final BalancesCoinsFragment fragment;

    ClearSearchClickListener(BalancesCoinsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.searching = false;
        fragment.etSearch.setText("");
        if (fragment.showLargeOnly) {
            // Assigned after setText, so this list wins over anything a text listener set during
            // setText.
            fragment.displayedCurrencies = fragment.largeCurrencies;
        } else {
            fragment.displayedCurrencies = fragment.allCurrencies;
        }
        fragment.adapter.notifyDataSetChanged();
        fragment.recyclerViewBalances.smoothScrollToPosition(0);
        fragment.ivCancelSearch.setVisibility(View.GONE);
    }
}
