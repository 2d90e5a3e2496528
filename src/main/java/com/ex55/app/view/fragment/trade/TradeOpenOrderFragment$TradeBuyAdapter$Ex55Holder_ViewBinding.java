/*
 * Connects an Ex55Holder to the seven TextViews of one open-order row and later lets them go. The
 * constructor looks up each view by id inside the row view passed as source and stores it straight
 * into the holder's package-visible fields. unbind clears the same seven fields and may run only
 * once per binding.
 */
package com.ex55.app.view.fragment.trade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class TradeOpenOrderFragment$TradeBuyAdapter$Ex55Holder_ViewBinding implements Unbinder {
  private TradeOpenOrderFragment.TradeBuyAdapter.Ex55Holder target;

  @UiThread
  public TradeOpenOrderFragment$TradeBuyAdapter$Ex55Holder_ViewBinding(
      TradeOpenOrderFragment.TradeBuyAdapter.Ex55Holder target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field if the row has no view
    // with that id or the view there is not a TextView.
    target.tvSymbol = Utils.findRequiredViewAsType(source, R.id.tvSymbol, "field 'tvSymbol'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.tvOrderDateTime = Utils.findRequiredViewAsType(source, R.id.tvOrderDateTime, "field 'tvOrderDateTime'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tvOrderTime, "field 'tvOrderTime'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeOpenOrderFragment.TradeBuyAdapter.Ex55Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is nulled first, a second unbind call hits the check above and throws
    // "Bindings already cleared." instead of touching the holder again.
    this.target = null;

    target.tvSymbol = null;
    target.tvStatus = null;
    target.tvPrice = null;
    target.tvAmount = null;
    target.tvOrderDateTime = null;
    target.tvOrderTime = null;
    target.tvCancel = null;
  }
}
