/*
 * Handles a tap on one row of the BalancesSHomeActivity list by asking TradeBizApi to check the
 * SSO token, with a ClearDbCallback built around this listener. requestDepositAddress records the
 * tapped coin on the adapter and sends a GET for its deposit address. SDepositAddressCallback
 * turns the reply into the balance detail screen.
 */
package com.ex55.app.view.activity.balances;

import android.view.View;

import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.HudManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;

class SItemClickListener implements View.OnClickListener {
    final BalancesSHomeActivity.BalancesAdapter adapter;
    /**
     * Index into adapter.coinList, captured at construction; it is read only when the request is
     * sent.
     */
    final int position;

    SItemClickListener(BalancesSHomeActivity.BalancesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        TradeBizApi.getInstance().checkSSOToken(adapter.activity.getContext(), new ClearDbCallback(this));
    }

    @SuppressWarnings("unchecked")
    final void requestDepositAddress() {
        // SDepositAddressCallback dismisses this HUD on a server error, or once it has parsed a
        // reply that has a value.
        HudManager.getInstance().showLoadingWithTimeout(adapter.activity.getContext(), "", false, 3);
        String accountId = LocalSp.getInstance(adapter.activity.getContext()).getAccountInfoId();
        String token = LocalSp.getInstance(adapter.activity.getContext()).getAssetsToken();
        String url = "https://api.app.exchange.example/api/spot/asset/deposit/address.query?token=" + token;
        // currentCoin must be set before the reply arrives, because SDepositAddressCallback reads
        // the coin's status, name, type and precision from it.
        adapter.currentCoin = adapter.coinList.get(position);
        final String currency = adapter.currentCoin.getCurrency();
        GetRequest request = OkGo.get(url);
        request.params("accountId", accountId);
        request.params("currency", currency);
        request.execute(new SDepositAddressCallback(this, currency));
    }
}
