/*
 * Click handler that puts the payer's bank number from OTCMerchantSellCoinActivity on the system
 * clipboard and shows the copied toast.
 */
package com.ex55.app.view.activity.otc;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.ex55.app.R;
import com.ex55.app.util.ToastUtil;

class MerchantPayedBankNumberCopyListener implements View.OnClickListener {

  final OTCMerchantSellCoinActivity activity;

  MerchantPayedBankNumberCopyListener(OTCMerchantSellCoinActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    ClipboardManager cmb = (ClipboardManager) activity.getSystemService(
        Context.CLIPBOARD_SERVICE);
    // Reads tvPayedBankNumber when clicked, so the text currently on screen is copied, under a
    // fixed clip label.
    ClipData clipData = ClipData.newPlainText("复制",
        activity.tvPayedBankNumber.getText().toString());
    // A null clipboard service skips both the copy and the toast.
    if (cmb != null) {
      cmb.setPrimaryClip(clipData);
      ToastUtil.show(activity.getResources().getString(R.string.OrderCopied));
    }
  }
}
