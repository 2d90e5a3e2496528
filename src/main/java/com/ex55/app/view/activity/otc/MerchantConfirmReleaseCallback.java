/*
 * Runs after the merchant confirms the release dialog: shows a loading HUD and asks TradeBizApi to
 * release the activity's current orderId, handing the reply to MerchantReleaseOrderCallback.
 */
package com.ex55.app.view.activity.otc;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.HudManager;

class MerchantConfirmReleaseCallback implements ResultCallback<String> {

  final MerchantSellCoinConfirmClickListener owner;

  MerchantConfirmReleaseCallback(MerchantSellCoinConfirmClickListener owner) {
    this.owner = owner;
  }

  @Override
  public void success(String state) {
    HudManager.getInstance().showLoading(owner.activity.getContext(), "", false);
    TradeBizApi.getInstance().releasedOrderOTC(owner.activity.getContext(),
        owner.activity.orderId, new MerchantReleaseOrderCallback(
            MerchantConfirmReleaseCallback.this));
  }

  /**
   * error does nothing here, so the order is not released and no HUD is shown.
   */
  @Override
  public void error(Object sender, Object error) {

  }
}
