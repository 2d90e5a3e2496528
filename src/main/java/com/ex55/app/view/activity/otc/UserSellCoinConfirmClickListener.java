/*
 * Opens the confirm dialog for releasing the user's order and passes UserConfirmReleaseCallback,
 * whose success sends the release request through TradeBizApi.
 */
package com.ex55.app.view.activity.otc;

import android.view.View;

import com.ex55.app.R;
import com.ex55.app.view.widget.pop.ConfirmDialog;

class UserSellCoinConfirmClickListener implements View.OnClickListener {

  final OTCUserSellCoinActivity activity;

  UserSellCoinConfirmClickListener(OTCUserSellCoinActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // The title and message come from the OrderConfirm and OrderCheckedPayment strings.
    ConfirmDialog.getInstance()
        .show(activity.getContext(), activity.getStringById(R.string.OrderConfirm),
            activity.getStringById(R.string.OrderCheckedPayment),
            new UserConfirmReleaseCallback(UserSellCoinConfirmClickListener.this));
  }
}
