/*
 * Opens AssetTransferActivity and passes the current symbol under the extra key "CurrencyType".
 * The receiving screen can only find it under that exact key.
 */
package com.ex55.app.view.activity.otc;

import android.content.Intent;
import android.view.View;

class BalancesTransferClickListener implements View.OnClickListener {
    final OTCBalancesInfoActivity activity;

    BalancesTransferClickListener(OTCBalancesInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("CurrencyType", activity.symbol);
        intent.setClass(activity.getContext(), AssetTransferActivity.class);
        activity.startActivity(intent);
    }
}
