/*
 * Copies the payer's bank number from OTCUserSellCoinActivity into the clipboard and shows a toast
 * once it is copied.
 */
package com.ex55.app.view.activity.otc;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.ex55.app.R;
import com.ex55.app.util.ToastUtil;

class UserPayedBankNumberCopyListener implements View.OnClickListener {

  final OTCUserSellCoinActivity activity;

  UserPayedBankNumberCopyListener(OTCUserSellCoinActivity activity) {
    this.activity = activity;
  }


  @Override
  public void onClick(View v) {
    ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
    // The clip is built from tvPayedBankNumber's text at click time, with a fixed label.
    ClipData clipData = ClipData
        .newPlainText("复制", activity.tvPayedBankNumber.getText().toString());
    // If getSystemService returns null, the click neither copies nor shows a toast.
    if (cmb != null) {
      cmb.setPrimaryClip(clipData);
      ToastUtil.show(activity.getResources().getString(R.string.OrderCopied));
    }
  }
}
