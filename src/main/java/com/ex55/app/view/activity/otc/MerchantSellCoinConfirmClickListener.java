/*
 * Starts the merchant release flow by showing a confirm dialog with
 * MerchantConfirmReleaseCallback, whose success sends the release request;
 * MerchantReleaseOrderCallback then reloads the order.
 */
package com.ex55.app.view.activity.otc;

import android.view.View;

import com.ex55.app.R;
import com.ex55.app.view.widget.pop.ConfirmDialog;

class MerchantSellCoinConfirmClickListener implements View.OnClickListener {

  final OTCMerchantSellCoinActivity activity;

  MerchantSellCoinConfirmClickListener(OTCMerchantSellCoinActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    ConfirmDialog.getInstance().show(
        activity.getContext(), activity.getStringById(R.string.OrderConfirm),
        activity.getStringById(R.string.OrderCheckedPayment),
        new MerchantConfirmReleaseCallback(MerchantSellCoinConfirmClickListener.this));
  }
}
