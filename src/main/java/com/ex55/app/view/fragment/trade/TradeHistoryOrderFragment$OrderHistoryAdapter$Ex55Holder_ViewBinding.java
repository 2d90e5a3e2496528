/*
 * Binds the seven text views of one order-history row to the fields of an Ex55Holder and clears
 * them again. The constructor fails fast if a row layout lacks any of these ids or has a view of
 * the wrong type. unbind() throws if it is called a second time.
 */
package com.ex55.app.view.fragment.trade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class TradeHistoryOrderFragment$OrderHistoryAdapter$Ex55Holder_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind(). The row's views stay reachable from the holder until then.
   */
  private TradeHistoryOrderFragment.OrderHistoryAdapter.Ex55Holder target;

  @UiThread
  public TradeHistoryOrderFragment$OrderHistoryAdapter$Ex55Holder_ViewBinding(TradeHistoryOrderFragment.OrderHistoryAdapter.Ex55Holder target,
      View source) {
    this.target = target;

    // Every row layout inflated for this holder must contain all seven ids, including
    // tvOrderDateTime and tvOrderTime as separate views.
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
    TradeHistoryOrderFragment.OrderHistoryAdapter.Ex55Holder target = this.target;
    // The same one-shot guard as the other bindings: a repeated unbind() throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The target reference is dropped first. Then each field is reset so the holder no longer
    // points at its row views.
    target.tvSymbol = null;
    target.tvStatus = null;
    target.tvPrice = null;
    target.tvAmount = null;
    target.tvOrderDateTime = null;
    target.tvOrderTime = null;
    target.tvCancel = null;
  }
}
