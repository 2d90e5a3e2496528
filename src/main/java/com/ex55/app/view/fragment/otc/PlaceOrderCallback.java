/*
 * Receives the order the user filled in on the buy order view and sends it to placeOrderOTC.
 * OrderPlaceCallback handles that reply.
 */
package com.ex55.app.view.fragment.otc;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.OTCPlaceOrderEntity;
import com.ex55.app.model.net.TradeBizApi;

class PlaceOrderCallback implements ResultCallback<OTCPlaceOrderEntity> {
    final SsoTokenCallback parent;

    PlaceOrderCallback(SsoTokenCallback parent) {
        this.parent = parent;
    }

    @Override
    public void success(OTCPlaceOrderEntity data) {
        // The order entity from the order view is passed through to the API unchanged.
        TradeBizApi.getInstance().placeOrderOTC(this.parent.parent.adapter.fragment.getContext(), data, new OrderPlaceCallback(this));
    }

    @Override
    public void error(Object code, Object val) {
        // An error or a cancel from the order view reloads the fragment's stall list.
        this.parent.parent.adapter.fragment.loadStalls();
    }
}
