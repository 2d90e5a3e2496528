/*
 * Submits a prepared order entity as an OTC order, and PlaceOrderCallback2 handles the reply. If
 * no entity is produced, it only reloads the stall list.
 */
package com.ex55.app.view.fragment.otc;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.OTCPlaceOrderEntity;
import com.ex55.app.model.net.TradeBizApi;

class PlaceOrderLoader implements ResultCallback<OTCPlaceOrderEntity> {
  final TradeInfoFragment fragment;

  PlaceOrderLoader(TradeInfoFragment fragment0) {
    super();
    this.fragment = fragment0;
  }

    @Override
  public void success(OTCPlaceOrderEntity placeOrderOTCEntity) {
    TradeBizApi.getInstance().placeOrderOTC(fragment.getContext(), placeOrderOTCEntity, new PlaceOrderCallback2(this));
  }

    @Override
  public void error(Object errorCode, Object msg) {
    // The reload keeps the list current even when no order is sent.
    fragment.loadStalls();
  }
}
