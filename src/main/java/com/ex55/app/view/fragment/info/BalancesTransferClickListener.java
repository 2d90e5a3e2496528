/*
 * Opens the asset transfer flow from the balances screen, but only after an SSO token check.
 */
package com.ex55.app.view.fragment.info;

import android.view.View;

import com.ex55.app.model.net.TradeBizApi;

class BalancesTransferClickListener implements View.OnClickListener {
    final BalancesFragment fragment;

    BalancesTransferClickListener(BalancesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // BalancesTransferCallback picks the transfer screen or login from the token result.
        TradeBizApi.getInstance().checkSSOToken(fragment.getContext(), new BalancesTransferCallback(this));
    }
}
