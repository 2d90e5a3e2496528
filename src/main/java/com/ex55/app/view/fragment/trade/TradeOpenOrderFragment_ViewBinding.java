/*
 * Binds the fragment's rvAllOpenOrders RecyclerView from the given root view and clears it again
 * on unbind. TradeOpenOrderFragment relies on that field in initView and onOrders.
 */
package com.ex55.app.view.fragment.trade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class TradeOpenOrderFragment_ViewBinding implements Unbinder {
  private TradeOpenOrderFragment target;

  @UiThread
  public TradeOpenOrderFragment_ViewBinding(TradeOpenOrderFragment target, View source) {
    this.target = target;

    target.rvAllOpenOrders = Utils.findRequiredViewAsType(source, R.id.rvAllOpenOrders, "field 'rvAllOpenOrders'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeOpenOrderFragment target = this.target;
    // A second unbind throws here, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAllOpenOrders = null;
  }
}
