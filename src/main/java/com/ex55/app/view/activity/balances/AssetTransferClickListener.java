/*
 * Opens the asset transfer screen for the balances screen's current currency, which is passed
 * under the "CurrencyType" extra.
 */
package com.ex55.app.view.activity.balances;

import android.content.Intent;
import android.view.View;

import com.ex55.app.view.activity.otc.AssetTransferActivity;

class AssetTransferClickListener implements View.OnClickListener {
    final BalancesInfoActivity activity;
    AssetTransferClickListener(BalancesInfoActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("CurrencyType", activity.currency);
        // An explicit class target sends the intent straight to the in-app transfer screen.
        intent.setClass(activity.getContext(), AssetTransferActivity.class);
        activity.startActivity(intent);
    }
}
