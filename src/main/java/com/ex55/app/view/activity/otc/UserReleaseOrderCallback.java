/*
 * Handles the reply to the user's release request. The HUD is dismissed either way, and a result
 * with an order id triggers a success toast and loadOrderDetail on OTCUserSellCoinActivity.
 */
package com.ex55.app.view.activity.otc;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.OTCOrderResult;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.ToastUtil;

class UserReleaseOrderCallback implements ResultCallback<OTCOrderResult> {

  final UserConfirmReleaseCallback owner;

  UserReleaseOrderCallback(UserConfirmReleaseCallback owner) {
    this.owner = owner;
  }

  @Override
  public void success(OTCOrderResult result) {
    HudManager.getInstance().dismiss();
    // A null result or a null order id ends with only the HUD dismissed.
    if (result != null && result.getOrderId() != null) {
      ToastUtil.show(owner.owner.activity.getStringById(R.string.ExplainSuccessfulMoney));
      owner.owner.activity.loadOrderDetail();
    }
  }

  @Override
  public void error(Object sender, Object error) {
    HudManager.getInstance().dismiss();
    ToastUtil.show((CharSequence) error);
  }
}
