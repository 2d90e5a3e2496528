/*
 * Handles the transfer prompt BalanceCallback shows when the balance is below the stall's minimum.
 * Confirming records an event and opens the asset transfer screen for the fragment's currency.
 * Cancelling records a different event and fetches the user's pay methods with the stored OTC
 * account credentials, passing the result to PayListCallback.
 */
package com.ex55.app.view.fragment.otc;

import android.content.Intent;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.view.activity.otc.AssetTransferActivity;

class TransferDialogCallback implements ResultCallback<String> {
    final BalanceCallback parent;

    TransferDialogCallback(BalanceCallback parent) {
        this.parent = parent;
    }

    @Override
    public void success(String s) {
        analytics.event.tracking.EventTracker.onEvent(this.parent.parent.parent.adapter.fragment.getContext(), "btn_TransferDialog_Determine");
        Intent intent = new Intent(this.parent.parent.parent.adapter.fragment.getContext(), AssetTransferActivity.class);
        // The currency goes under the "CurrencyType" extra, the same key AssetTransferCallback
        // uses.
        intent.putExtra("CurrencyType", this.parent.parent.parent.adapter.fragment.currency);
        this.parent.parent.parent.adapter.fragment.startActivity(intent);
    }

    @Override
    public void error(Object code, Object val) {
        // The dialog reports a cancel through error, so the cancel event is recorded here.
        analytics.event.tracking.EventTracker.onEvent(this.parent.parent.parent.adapter.fragment.getContext(), "btn_TransferDialog_Cancel");
        String token = LocalSp.getInstance(this.parent.parent.parent.adapter.fragment.getContext()).getOTCAccountToken();
        String infoId = LocalSp.getInstance(this.parent.parent.parent.adapter.fragment.getContext()).getOTCAccountInfoId();
        // The pay list request uses the same stored OTC token and info ID as the balance lookup in
        // SsoTokenCallback.
        TradeBizApi.getInstance().getPayList(this.parent.parent.parent.adapter.fragment.getContext(), token, infoId, new PayListCallback(this));
    }
}
