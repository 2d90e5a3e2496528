/*
 * ButterKnife view binding for the order-history row holder. The constructor looks up seven
 * TextViews in the row view by id and assigns them to the holder's fields, and unbind releases
 * them again. Ex55Holder's constructor triggers this class through ButterKnife.bind.
 */
package com.ex55.app.view.activity.trade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class OrderHistoryActivity$OrderHistoryAdapter$Ex55Holder_ViewBinding implements Unbinder {
  private OrderHistoryActivity.OrderHistoryAdapter.Ex55Holder target;

  @UiThread
  public OrderHistoryActivity$OrderHistoryAdapter$Ex55Holder_ViewBinding(OrderHistoryActivity.OrderHistoryAdapter.Ex55Holder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the row view or the view is not a
    // TextView, so the row layout must contain all seven ids.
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
    OrderHistoryActivity.OrderHistoryAdapter.Ex55Holder target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call fails here rather
    // than repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
