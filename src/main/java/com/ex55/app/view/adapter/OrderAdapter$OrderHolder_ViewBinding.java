/*
 * Copies the eleven TextView references of one order row from its inflated layout into the
 * matching OrderAdapter.OrderHolder fields, and nulls them again on unbind. The constructor looks
 * up each view by resource id within source. Butter Knife's lookup throws if an id is absent or
 * the view is not a TextView, so the layout must contain all eleven. unbind works once per
 * binding: a second call finds target already null and throws.
 */
package com.ex55.app.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class OrderAdapter$OrderHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is set to null on the first unbind so later calls can tell the binding
   * is spent.
   */
  private OrderAdapter.OrderHolder target;

  @UiThread
  public OrderAdapter$OrderHolder_ViewBinding(OrderAdapter.OrderHolder target, View source) {
    this.target = target;

    // The quoted field description only appears in the exception message when the lookup fails.
    target.tvOrderSide = Utils.findRequiredViewAsType(source, R.id.tvOrderSide, "field 'tvOrderSide'", TextView.class);
    target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tvCurrency, "field 'tvCurrency'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tvOrderStatus, "field 'tvOrderStatus'", TextView.class);
    target.tvTitleQuantity = Utils.findRequiredViewAsType(source, R.id.tvTitleQuantity, "field 'tvTitleQuantity'", TextView.class);
    target.tvTitleTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvTitleTotalMoney, "field 'tvTitleTotalMoney'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tvQuantity, "field 'tvQuantity'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvTotalMoney, "field 'tvTotalMoney'", TextView.class);
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tvOrderName, "field 'tvOrderName'", TextView.class);
    target.tvOrderNickName = Utils.findRequiredViewAsType(source, R.id.tvOrderNickName, "field 'tvOrderNickName'", TextView.class);
    target.tvOrderAppealStatus = Utils.findRequiredViewAsType(source, R.id.tvOrderAppealStatus, "field 'tvOrderAppealStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAdapter.OrderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind throws at the check above instead of
    // touching the holder again.
    this.target = null;

    target.tvOrderSide = null;
    target.tvCurrency = null;
    target.tvOrderStatus = null;
    target.tvTitleQuantity = null;
    target.tvTitleTotalMoney = null;
    target.tvTime = null;
    target.tvQuantity = null;
    target.tvTotalMoney = null;
    target.tvOrderName = null;
    target.tvOrderNickName = null;
    target.tvOrderAppealStatus = null;
  }
}
