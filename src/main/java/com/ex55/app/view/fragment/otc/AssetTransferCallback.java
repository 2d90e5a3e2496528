/*
 * Handles the answer to the transfer prompt that BalanceCallback shows when no balance result is
 * available. A confirm opens the asset transfer screen for the fragment's current currency, and an
 * error leaves the screen as it is.
 */
package com.ex55.app.view.fragment.otc;

import android.content.Intent;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.view.activity.otc.AssetTransferActivity;

class AssetTransferCallback implements ResultCallback<String> {
    final BalanceCallback parent;

    AssetTransferCallback(BalanceCallback parent) {
        this.parent = parent;
    }

    @Override
    public void success(String s) {
        // Goes back through BalanceCallback, SsoTokenCallback and BuyClickListener to reach the
        // adapter's fragment, which supplies the context, currency and startActivity.
        Intent intent = new Intent(this.parent.parent.parent.adapter.fragment.getContext(), AssetTransferActivity.class);
        intent.putExtra("CurrencyType", this.parent.parent.parent.adapter.fragment.currency);
        this.parent.parent.parent.adapter.fragment.startActivity(intent);
    }

    @Override
    public void error(Object code, Object val) {
    }
}
