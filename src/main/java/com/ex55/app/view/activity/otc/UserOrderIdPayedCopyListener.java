/*
 * Puts the paid order id shown on OTCUserSellCoinActivity on the clipboard and confirms with a
 * toast.
 */
package com.ex55.app.view.activity.otc;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.ex55.app.R;
import com.ex55.app.util.ToastUtil;

class UserOrderIdPayedCopyListener implements View.OnClickListener {

  final OTCUserSellCoinActivity activity;

  UserOrderIdPayedCopyListener(OTCUserSellCoinActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    ClipboardManager cmb = (ClipboardManager) activity.getSystemService(
        Context.CLIPBOARD_SERVICE);
    // The clip takes the current text of tvOrderIdPayed each time the button is clicked.
    ClipData clipData = ClipData.newPlainText("复制",
        activity.tvOrderIdPayed.getText().toString());
    // Without a clipboard service, nothing happens.
    if (cmb != null) {
      cmb.setPrimaryClip(clipData);
      ToastUtil.show(activity.getResources().getString(R.string.OrderCopied));
    }
  }
}
