/*
 * When its request succeeds, opens the payment-method list screen from the order fragment; errors
 * do nothing.
 */
package com.ex55.app.view.fragment.otc;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.view.activity.otc.PayListActivity;

class OpenPayListCallback implements ResultCallback<String> {
  final PlaceOrderCallback2 holder;

  OpenPayListCallback(PlaceOrderCallback2 holder0) {
    super();
    this.holder = holder0;
  }

    @Override
  public void success(String result) {
    // Two hops: PlaceOrderCallback2 holds a PlaceOrderLoader, which holds the TradeInfoFragment.
    Fragment fragment = holder.holder.fragment;
    Intent dt = new Intent(fragment.getContext(), PayListActivity.class);
    fragment.startActivity(dt);
  }

    @Override
  public void error(Object errorCode, Object msg) {}
}
