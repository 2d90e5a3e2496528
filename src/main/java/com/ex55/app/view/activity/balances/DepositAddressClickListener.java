/*
 * Handles a tap on one currency row in the balances list. onClick only starts a single sign-on
 * token check, handing a LogoutCallback that holds this listener; requestDepositAddress is the
 * separate step that shows a loading indicator, records the tapped currency on the adapter as
 * currentItem, and sends a GET request with account id, assets token and currency, passing the
 * response and the currency to BalanceInfoCallback.
 */
package com.ex55.app.view.activity.balances;

import android.view.View;

import com.ex55.app.model.entity.res.CurrencyListResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.HudManager;

class DepositAddressClickListener implements View.OnClickListener {
    /**
     * Index into adapter.currencies fixed when the listener is created, so the list must still
     * hold that currency when the request runs.
     */
    final int position;
    final BalancesFHomeActivity.BalancesAdapter adapter;

    DepositAddressClickListener(BalancesFHomeActivity.BalancesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        TradeBizApi.getInstance().checkSSOToken(adapter.activity.getContext(), new LogoutCallback(this));
    }

    final void requestDepositAddress() {
        HudManager.getInstance().showLoadingWithTimeout(adapter.activity.getContext(), "", false, 3);
        String accountId =  LocalSp.getInstance(adapter.activity.getContext()).getAccountInfoId();
        // The assets token travels in the query string, while account id and currency are added as
        // request parameters.
        String url = "https://api.exchange.example/api/spot/asset/deposit/address.query" +
                "?token=" + LocalSp.getInstance(adapter.activity.getContext()).getAssetsToken();
        // Stored on the shared adapter before the request, so code holding the adapter can tell
        // which currency the request was for.
        adapter.currentItem = adapter.currencies.get(position);
        String currency = adapter.currentItem.getCurrency();
        com.lzy.okgo.request.BaseRequest request = com.lzy.okgo.OkGo.get(url);
        request.params("accountId", accountId, new boolean[0]);
        ((com.lzy.okgo.request.GetRequest) request).params("currency", currency, new boolean[0]);
        ((com.lzy.okgo.request.GetRequest) request).execute(new BalanceInfoCallback(this, currency));
    }
}
