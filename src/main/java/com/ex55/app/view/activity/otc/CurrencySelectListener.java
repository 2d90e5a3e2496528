/*
 * Handles a pick in the currency pop-up. It stores the chosen currency's precision, closes the
 * pop-up and shows the name in two text views. It then reloads either the exchange or the fiat
 * balance, depending on the transfer direction.
 */
package com.ex55.app.view.activity.otc;

import com.ex55.app.model.entity.res.OTCCurrencyListResult;
import com.ex55.app.view.adapter.PopPayTypeAdapter;
import com.ex55.app.view.widget.pop.PayTypeListPop;

class CurrencySelectListener implements PopPayTypeAdapter.PayTypeListener {

    final AssetTransferActivity activity;

    CurrencySelectListener(AssetTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(int position, int id) {
        // position indexes both currencyList and currencyOptions, so the two lists must have the
        // same order and length.
        activity.precision = activity.currencyList.get(position).getPrecision().intValue();
        PayTypeListPop.getInstance().dismiss();
        activity.tvCurrency.setText((CharSequence) activity.currencyOptions.get(position));
        activity.tvCurrencyType.setText((CharSequence) activity.currencyOptions.get(position));
        if (activity.isFromExchange()) {
            activity.loadBalances();
        } else {
            activity.loadFiatBalance();
        }
    }

    @Override
    public void close() {
        PayTypeListPop.getInstance().dismiss();
    }

}
