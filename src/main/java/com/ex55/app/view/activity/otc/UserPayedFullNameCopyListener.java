/*
 * Copies the payer's full name from OTCUserSellCoinActivity to the clipboard as plain text and
 * shows the copied toast.
 */
package com.ex55.app.view.activity.otc;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.ex55.app.R;
import com.ex55.app.util.ToastUtil;

class UserPayedFullNameCopyListener implements View.OnClickListener {

  final OTCUserSellCoinActivity activity;

  UserPayedFullNameCopyListener(OTCUserSellCoinActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    ClipboardManager cmb = (ClipboardManager) activity.getSystemService(
        Context.CLIPBOARD_SERVICE);
    // Reads tvPayedFullName on each click.
    ClipData clipData = ClipData.newPlainText("复制",
        activity.tvPayedFullName.getText().toString());
    // With no clipboard service, there is no copy and no toast.
    if (cmb != null) {
      cmb.setPrimaryClip(clipData);
      ToastUtil.show(activity.getResources().getString(R.string.OrderCopied));
    }
  }
}
