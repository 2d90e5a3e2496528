/*
 * Resets the balance search. It ends search mode, empties the search box, restores the full or
 * non-zero list to match the hide-small-balances setting, scrolls to the top and hides the clear
 * icon.
 */
package com.ex55.app.view.fragment.otc;

import android.view.View;

class ClearSearchClickListener implements View.OnClickListener {
    final BalancesOTCFragment fragment;

    ClearSearchClickListener(BalancesOTCFragment fragment1) {
        fragment = fragment1;
    }

    @Override
    public void onClick(View v) {
        fragment.isSearching = false;
        fragment.etSearch.setText("");
        // The list is chosen from the source lists again rather than from searchResults, so the
        // search filter is dropped.
        if (fragment.hideSmallBalances) {
            fragment.displayedBalances = fragment.nonZeroBalances;
        } else {
            fragment.displayedBalances = fragment.allBalances;
        }
        fragment.balancesAdapter.notifyDataSetChanged();
        fragment.recyclerViewBalances.smoothScrollToPosition(0);
        fragment.ivCancelSearch.setVisibility(View.GONE);
    }
}
