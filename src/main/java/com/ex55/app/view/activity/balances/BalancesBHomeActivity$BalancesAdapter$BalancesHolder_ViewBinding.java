/*
 * Binds the views of one balances list row into a BalancesHolder and clears them again. The
 * constructor looks up each view by id in the inflated row and stores it in the holder's fields.
 * unbind sets those fields to null and drops the holder reference, so a second unbind throws.
 */
package com.ex55.app.view.activity.balances;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class BalancesBHomeActivity$BalancesAdapter$BalancesHolder_ViewBinding implements Unbinder {
  private BalancesBHomeActivity.BalancesAdapter.BalancesHolder holder;

  @UiThread
  public BalancesBHomeActivity$BalancesAdapter$BalancesHolder_ViewBinding(BalancesBHomeActivity.BalancesAdapter.BalancesHolder holder,
      View source) {
    this.holder = holder;

    // findRequiredViewAsType throws if the row layout lacks the id or the view has another class;
    // the quoted field name identifies the field in that error.
    holder.quoteInfoItem = Utils.findRequiredViewAsType(source, R.id.quoteInfoItem, "field 'quoteInfoItem'", LinearLayout.class);
    holder.tvBalancesName = Utils.findRequiredViewAsType(source, R.id.tvBalancesName, "field 'tvBalancesName'", TextView.class);
    holder.tvBalancesVol = Utils.findRequiredViewAsType(source, R.id.tvBalancesVol, "field 'tvBalancesVol'", TextView.class);
    holder.tvBalancesAmount = Utils.findRequiredViewAsType(source, R.id.tvBalancesAmount, "field 'tvBalancesAmount'", TextView.class);
    holder.sdvLogo = Utils.findRequiredViewAsType(source, R.id.sdvLogo, "field 'sdvLogo'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalancesBHomeActivity.BalancesAdapter.BalancesHolder target = this.holder;
    // The holder is nulled before its fields so unbind works only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    target.quoteInfoItem = null;
    target.tvBalancesName = null;
    target.tvBalancesVol = null;
    target.tvBalancesAmount = null;
    target.sdvLogo = null;
  }
}
