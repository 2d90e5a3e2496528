/*
 * Removes repeated currencies from the loaded list and shows what remains in CurrencyListActivity
 * through a new adapter. A null or empty list leaves the screen unchanged, and errors are ignored.
 */
package com.ex55.app.view.activity.balances;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.CurrencyListResult;

import java.util.List;

class CurrencyListLoadCallback implements ResultCallback<List<CurrencyListResult>> {
    final CurrencyListActivity activity;

    CurrencyListLoadCallback(CurrencyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(List<CurrencyListResult> data) {
        if (data != null && data.size() > 0) {
            try {
                // For each entry, later entries are scanned from the end backward and any with the
                // same currency are removed, so the first occurrence is kept: BTC, ETH, BTC, BTC
                // becomes BTC, ETH. The passed list itself is modified.
                for (int i = 0; i < data.size() - 1; i++) {
                    for (int j = data.size() - 1; j > i; j--) {
                        if (data.get(j).getCurrency().equals(data.get(i).getCurrency())) {
                            data.remove(j);
                        }
                    }
                }
            } catch (Exception e) {
                // An exception during deduplication is printed, and the list is still shown,
                // possibly only partly deduplicated.
                e.printStackTrace();
            }

            activity.currencies = data;
            activity.adapter = activity.new CurrencyListAdapter();
            activity.recyclerViewPayWithdraw.setAdapter(activity.adapter);
            activity.adapter.setItems(activity.currencies);
        }
    }

    @Override
    public void error(Object arg1, Object arg2) {
    }
}
