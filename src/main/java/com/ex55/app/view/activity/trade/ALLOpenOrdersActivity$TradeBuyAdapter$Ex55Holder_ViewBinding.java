/*
 * Wires the seven TextViews of one open-order row holder to the views in its item layout, and
 * releases them again later. The constructor looks up each id in the source view and stores it in
 * the holder's matching field. unbind clears those fields, and each binding is meant to be unbound
 * once.
 */
package com.ex55.app.view.activity.trade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class ALLOpenOrdersActivity$TradeBuyAdapter$Ex55Holder_ViewBinding implements Unbinder {
  private ALLOpenOrdersActivity.TradeBuyAdapter.Ex55Holder target;

  @UiThread
  public ALLOpenOrdersActivity$TradeBuyAdapter$Ex55Holder_ViewBinding(
      ALLOpenOrdersActivity.TradeBuyAdapter.Ex55Holder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the row layout or
    // the view is not a TextView, so layout ids and field types must stay in step.
    target.tvSymbol = Utils.findRequiredViewAsType(source, R.id.tvSymbol, "field 'tvSymbol'",
        TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'",
        TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'",
        TextView.class);
    target.tvOrderDateTime = Utils.findRequiredViewAsType(source, R.id.tvOrderDateTime, "field 'tvOrderDateTime'",
        TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tvOrderTime, "field 'tvOrderTime'",
        TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'",
        TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ALLOpenOrdersActivity.TradeBuyAdapter.Ex55Holder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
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
