/*
 * Handles the reply to placing an OTC order. On success it opens the sell-coin order screen for
 * the new order id. On failure it shows either a confirm dialog that leads to the payment-method
 * list or the server message. Both outcomes then reload the stall list.
 */
package com.ex55.app.view.fragment.otc;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.PlaceOrderOTCResult;
import com.ex55.app.util.ToastUtil;
import com.ex55.app.view.activity.otc.OTCUserSellCoinActivity;
import com.ex55.app.view.widget.pop.ConfirmDialog;

class PlaceOrderCallback2 implements ResultCallback<PlaceOrderOTCResult> {
  final PlaceOrderLoader holder;

  PlaceOrderCallback2(PlaceOrderLoader holder0) {
    super();
    this.holder = holder0;
  }

    @Override
  public void success(PlaceOrderOTCResult result) {
    TradeInfoFragment fragment = holder.fragment;
    OTCUserSellCoinActivity.open(fragment.getContext(), result.getOrderId());
    fragment.loadStalls();
  }

    @Override
  public void error(Object errorCode, Object msg) {
    TradeInfoFragment fragment = holder.fragment;
    try {
        // Only code 24858 opens the dialog, and its callback is OpenPayListCallback.
        if ((int)((Integer)errorCode) == 24858) {
            ConfirmDialog.getInstance().show(fragment.getContext(), fragment.getResString(R.string.msg_0x0611A),  true, new OpenPayListCallback(this));
        }
        else {
            ToastUtil.show((CharSequence) msg);
        }
    }
    catch(Exception e) {
        // A code that is not an Integer fails the cast and lands here, so the message is still
        // shown.
        e.printStackTrace();
        ToastUtil.show((CharSequence) msg);
    }
    // Reloaded after any error, so the list shows the current stalls.
    fragment.loadStalls();
  }
}
