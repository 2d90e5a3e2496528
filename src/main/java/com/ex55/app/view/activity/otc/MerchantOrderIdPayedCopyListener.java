/*
 * Copies the paid order id shown on OTCMerchantSellCoinActivity to the system clipboard as plain
 * text and confirms with a toast.
 */
package com.ex55.app.view.activity.otc;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.ex55.app.R;
import com.ex55.app.util.ToastUtil;

class MerchantOrderIdPayedCopyListener implements View.OnClickListener {

  final OTCMerchantSellCoinActivity activity;

  MerchantOrderIdPayedCopyListener(OTCMerchantSellCoinActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    ClipboardManager cmb = (ClipboardManager) activity.getSystemService(
        Context.CLIPBOARD_SERVICE);
    // The label is fixed and the text is read at click time.
    ClipData clipData = ClipData.newPlainText("复制",
        activity.tvOrderIdPayed.getText().toString());
    // Without a clipboard service nothing is copied and no toast appears.
    if (cmb != null) {
      cmb.setPrimaryClip(clipData);
      ToastUtil.show(activity.getResources().getString(R.string.OrderCopied));
    }
  }
}
