/*
 * Click handler for a balance row. It records an analytics event, then asks TradeBizApi to check
 * the SSO token. BalanceDetailCallback reads this listener's adapter, list and position once the
 * check succeeds.
 */
package com.ex55.app.view.fragment.otc;

import android.view.View;

import com.ex55.app.model.net.TradeBizApi;

import java.util.List;

import analytics.event.tracking.EventTracker;

class BalanceDetailClickListener implements View.OnClickListener {
    final BalancesOTCFragment.BalancesAdapter adapter;
    final List list;
    final int position;

    BalanceDetailClickListener(BalancesOTCFragment.BalancesAdapter adapter1, List list1, int position1) {
        adapter = adapter1;

        list = list1;
        position = position1;
    }

    @Override
    public void onClick(View v) {
        EventTracker.onEvent(adapter.fragment.getContext(), "btn_BalancesFiat_ClickOnAssetDetails");
        // The detail screen is opened only from the callback, so a failed token check never opens
        // it.
        TradeBizApi.getInstance().checkSSOToken(adapter.fragment.getContext(), new BalanceDetailCallback(this));
    }
}
