/*
 * Filters the balance list by the search text after each edit. It starts from all balances, or
 * only non-zero ones if hide-small-balances is on, keeps those whose currency contains the query
 * in any letter case, and shows that list. The clear icon is shown only while the box has text.
 */
package com.ex55.app.view.fragment.otc;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.ex55.app.model.entity.res.OTCBalancesResult;
import com.ex55.app.util.StringUtil;

class SearchTextWatcher implements TextWatcher {
    final BalancesOTCFragment fragment;

    SearchTextWatcher(BalancesOTCFragment fragment1) {
        fragment = fragment1;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // isSearching stays true until ClearSearchClickListener resets it.
        fragment.isSearching = true;
        // The base list is picked again on each edit, so deleting characters widens the results
        // again. It also stops displayedBalances from pointing at searchResults while that list is
        // cleared.
        if (fragment.hideSmallBalances) {
            fragment.displayedBalances = fragment.nonZeroBalances;
        } else {
            fragment.displayedBalances = fragment.allBalances;
        }
        fragment.searchResults.clear();
        for (int m = 0; m < fragment.displayedBalances.size(); m++) {
            // An empty query matches every currency, because any string contains "". For example,
            // "bt" matches "BTC".
            if (fragment.displayedBalances.get(m).getCurrency().toLowerCase().contains(StringUtil.valueOrDefault(fragment.etSearch.getText(), "").toLowerCase())) {
                fragment.searchResults.add(fragment.displayedBalances.get(m));
            }
        }
        // Both branches show searchResults. Only a non-empty result also scrolls back to the first
        // row.
        if (fragment.searchResults.isEmpty()) {
            fragment.displayedBalances = fragment.searchResults;
            fragment.balancesAdapter.notifyDataSetChanged();
        } else {
            fragment.displayedBalances = fragment.searchResults;
            fragment.balancesAdapter.notifyDataSetChanged();
            fragment.recyclerViewBalances.smoothScrollToPosition(0);
        }

        // The clear icon follows the edited text.
        if (!TextUtils.isEmpty(s)) {
            fragment.ivCancelSearch.setVisibility(View.VISIBLE);
        } else {
            fragment.ivCancelSearch.setVisibility(View.GONE);
        }
    }
}
