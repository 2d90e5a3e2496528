/*
 * Called from the user's release confirm dialog. On success it shows a loading HUD and sends the
 * release request for the activity's orderId, with UserReleaseOrderCallback handling the reply.
 */
package com.ex55.app.view.activity.otc;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.HudManager;

class UserConfirmReleaseCallback implements ResultCallback<String> {

  final UserSellCoinConfirmClickListener owner;

  UserConfirmReleaseCallback(UserSellCoinConfirmClickListener owner) {
    this.owner = owner;
  }

  @Override
  public void success(String state) {
    HudManager.getInstance().showLoading(owner.activity.getContext(), "", false);
    TradeBizApi.getInstance().releasedOrderOTC(owner.activity.getContext(),
        owner.activity.orderId, new UserReleaseOrderCallback(UserConfirmReleaseCallback.this));
  }

  /**
   * error does nothing, so the order is not released and no HUD appears.
   */
  @Override
  public void error(Object sender, Object error) {

  }
}
