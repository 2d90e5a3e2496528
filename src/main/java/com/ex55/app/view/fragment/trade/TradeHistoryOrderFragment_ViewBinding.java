/*
 * Puts the order list's RecyclerView from the fragment layout into
 * TradeHistoryOrderFragment.rvAllOpenOrders, and nulls it on unbind(). It throws if the view is
 * missing or not a RecyclerView.
 */
package com.ex55.app.view.fragment.trade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class TradeHistoryOrderFragment_ViewBinding implements Unbinder {
  private TradeHistoryOrderFragment target;

  @UiThread
  public TradeHistoryOrderFragment_ViewBinding(TradeHistoryOrderFragment target, View source) {
    this.target = target;

    // This single view is the only one bound for the fragment. The screening view is built in
    // code, not found in the layout.
    target.rvAllOpenOrders = Utils.findRequiredViewAsType(source, R.id.rvAllOpenOrders, "field 'rvAllOpenOrders'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeHistoryOrderFragment target = this.target;
    // A second unbind() throws, as in the other bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAllOpenOrders = null;
  }
}
