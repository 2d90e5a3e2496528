/*
 * Fills the five view fields of one balances list row from its inflated item view, and nulls them
 * again on unbind. The row holder's constructor calls ButterKnife.bind, which runs this binding.
 * Unlike the activity bindings, this class has no parent binding: it implements Unbinder directly,
 * so unbind clears only these fields.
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

public class BalancesFHomeActivity$BalancesAdapter$BalancesHolder_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and reset to null by unbind; the null value marks the binding as
   * cleared.
   */
  private BalancesFHomeActivity.BalancesAdapter.BalancesHolder target;

  @UiThread
  public BalancesFHomeActivity$BalancesAdapter$BalancesHolder_ViewBinding(
      BalancesFHomeActivity.BalancesAdapter.BalancesHolder target, View source) {
    this.target = target;

    // Each lookup searches the row view passed in, not the whole screen, so ids only need to be
    // unique within one item layout.
    target.quoteInfoItem = Utils.findRequiredViewAsType(source, R.id.quoteInfoItem, "field 'quoteInfoItem'", LinearLayout.class);
    target.tvBalancesName = Utils.findRequiredViewAsType(source, R.id.tvBalancesName, "field 'tvBalancesName'", TextView.class);
    target.tvBalancesVol = Utils.findRequiredViewAsType(source, R.id.tvBalancesVol, "field 'tvBalancesVol'", TextView.class);
    target.tvBalancesAmount = Utils.findRequiredViewAsType(source, R.id.tvBalancesAmount, "field 'tvBalancesAmount'", TextView.class);
    target.sdvLogo = Utils.findRequiredViewAsType(source, R.id.sdvLogo, "field 'sdvLogo'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalancesFHomeActivity.BalancesAdapter.BalancesHolder target = this.target;
    // unbind is allowed once per binding; a repeat call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.quoteInfoItem = null;
    target.tvBalancesName = null;
    target.tvBalancesVol = null;
    target.tvBalancesAmount = null;
    target.sdvLogo = null;
  }
}
