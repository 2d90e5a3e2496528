/*
 * Handles the result of placing an OTC order. Success opens OTCUserBuyCoinActivity with the
 * returned order id, and failure toasts the error. Both paths hide loading on the fragment reached
 * through owner's parent chain.
 */
package com.ex55.app.view.fragment.otc;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.PlaceOrderOTCResult;
import com.ex55.app.util.ToastUtil;
import com.ex55.app.view.activity.otc.OTCUserBuyCoinActivity;

class OrderPlaceCallback implements ResultCallback<PlaceOrderOTCResult> {

  final PlaceOrderCallback owner;

  OrderPlaceCallback(PlaceOrderCallback owner) {
    this.owner = owner;
  }

  @Override
  public void success(PlaceOrderOTCResult userResult) {
    OTCUserBuyCoinActivity.start(owner.parent.parent.adapter.fragment.getContext(), userResult.getOrderId());
    owner.parent.parent.adapter.fragment.hideLoading();
  }

  @Override
  public void error(Object callbackContext, Object error) {
    // The error is cast to CharSequence, so the caller must pass text.
    ToastUtil.show((CharSequence) error);
    owner.parent.parent.adapter.fragment.hideLoading();
  }
}
