/*
 * Fills the seven TextView fields of a TradeSellFragment$TradeSellAdapter$TradeSellHolder from the
 * row view passed as source, and clears them again in unbind. The holder's own constructor looks
 * up no views, so these fields are set only when this binding is built for it.
 */
package com.ex55.app.view.fragment.trade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class TradeSellFragment$TradeSellAdapter$TradeSellHolder_ViewBinding implements Unbinder {
  private TradeSellFragment$TradeSellAdapter$TradeSellHolder target;

  @UiThread
  public TradeSellFragment$TradeSellAdapter$TradeSellHolder_ViewBinding(
      TradeSellFragment$TradeSellAdapter$TradeSellHolder target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field if the row lacks that id
    // or the view there is not a TextView.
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
    TradeSellFragment$TradeSellAdapter$TradeSellHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target nulled first, a second unbind fails at the check above instead of touching the
    // holder again.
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
