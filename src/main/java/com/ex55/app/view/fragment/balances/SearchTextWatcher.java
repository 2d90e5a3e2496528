/*
 * Filters the balances currency list each time the search text changes, case-insensitively by
 * substring, and publishes the matches through the fragment's shared searchResults list.
 */
package com.ex55.app.view.fragment.balances;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.ex55.app.model.entity.res.CurrencyListResult;
import com.ex55.app.util.StringUtil;

class SearchTextWatcher implements TextWatcher {
    final BalancesCoinsFragment fragment;

    SearchTextWatcher(BalancesCoinsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Restarting from the large or full list on each change means deleting characters widens
        // the results again.
        if (fragment.showLargeOnly) {
            fragment.displayedCurrencies = fragment.largeCurrencies;
        } else {
            fragment.displayedCurrencies = fragment.allCurrencies;
        }
        fragment.searching = true;
        fragment.searchResults.clear();
        for (int i = 0; i < fragment.displayedCurrencies.size(); i++) {
            // Query "bt" matches currency "BTC"; an empty query matches every currency, since any
            // string contains the empty string.
            if (fragment.displayedCurrencies.get(i).getCurrency().toLowerCase().contains(StringUtil.valueOrDefault(fragment.etSearch.getText(), "").toLowerCase())) {
                fragment.searchResults.add(fragment.displayedCurrencies.get(i));
            }
        }
        // Both branches show searchResults, so no match gives an empty list on screen.
        if (fragment.searchResults.isEmpty()) {
            fragment.displayedCurrencies = fragment.searchResults;
            fragment.adapter.notifyDataSetChanged();
        } else {
            fragment.displayedCurrencies = fragment.searchResults;
            fragment.adapter.notifyDataSetChanged();
        }

        // The clear icon shows only while the field holds text.
        if (!TextUtils.isEmpty(editable)) {
            fragment.ivCancelSearch.setVisibility(View.VISIBLE);
        } else {
            fragment.ivCancelSearch.setVisibility(View.GONE);
        }
    }
}
