/*
 * Handles the choice of a fiat currency in the list. Each row's listener logs an analytics event
 * and stores its currency string in LocalSp as the saved OTC currency. It then notifies the
 * activity's adapter so every row is bound again.
 */
package com.ex55.app.view.activity.otc;

import android.view.View;

import analytics.event.tracking.EventTracker;

import com.ex55.app.model.info.LocalSp;

class CurrencyItemClickListener implements View.OnClickListener {
    final OTCSettingMoneyActivity.CurrencyAdapter adapter;
    final String currency;

    CurrencyItemClickListener(OTCSettingMoneyActivity.CurrencyAdapter adapter, String currency) {
        this.adapter = adapter;
        this.currency = currency;
    }

    @Override
    public void onClick(View v) {
        EventTracker.onEvent(adapter.activity.getContext(), "btn_ChangeFiat_SelectFrenchCurrencyContent");
        LocalSp.getInstance(adapter.activity.getContext()).saveOTCCurrencyJson(currency);
        adapter.activity.adapter.notifyDataSetChanged();
    }
}
