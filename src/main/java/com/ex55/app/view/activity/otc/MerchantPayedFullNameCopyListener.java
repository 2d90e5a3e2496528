/*
 * Copies the payer's full name shown on OTCMerchantSellCoinActivity to the clipboard as a
 * plain-text clip and reports it with a toast.
 */
package com.ex55.app.view.activity.otc;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.ex55.app.R;
import com.ex55.app.util.ToastUtil;

class MerchantPayedFullNameCopyListener implements View.OnClickListener {

  final OTCMerchantSellCoinActivity activity;

  MerchantPayedFullNameCopyListener(OTCMerchantSellCoinActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    ClipboardManager cmb = (ClipboardManager) activity.getSystemService(
        Context.CLIPBOARD_SERVICE);
    // The text comes from tvPayedFullName at click time.
    ClipData clipData = ClipData.newPlainText("复制",
        activity.tvPayedFullName.getText().toString());
    // When getSystemService yields null, the click has no effect at all.
    if (cmb != null) {
      cmb.setPrimaryClip(clipData);
      ToastUtil.show(activity.getResources().getString(R.string.OrderCopied));
    }
  }
}
