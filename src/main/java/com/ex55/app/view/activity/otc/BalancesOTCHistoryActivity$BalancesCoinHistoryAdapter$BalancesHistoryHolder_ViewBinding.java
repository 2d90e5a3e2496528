/*
 * Fills the five view fields of a balance-history row holder from its item view, and clears them
 * again on unbind. ButterKnife.bind in the holder's constructor creates this binding.
 */
package com.ex55.app.view.activity.otc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ex55.app.R;
import com.ex55.app.view.widget.AutoScaleTextView;

public class BalancesOTCHistoryActivity$BalancesCoinHistoryAdapter$BalancesHistoryHolder_ViewBinding implements Unbinder {
  private BalancesOTCHistoryActivity.BalancesCoinHistoryAdapter.BalancesHistoryHolder target;

  @UiThread
  public BalancesOTCHistoryActivity$BalancesCoinHistoryAdapter$BalancesHistoryHolder_ViewBinding(BalancesOTCHistoryActivity.BalancesCoinHistoryAdapter.BalancesHistoryHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the id is missing from
    // the item layout or the view has another type, so a layout mismatch shows up as soon as the
    // row is created.
    target.llBalancesItem = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.llBalancesItem, "field 'llBalancesItem'", LinearLayout.class);
    target.tvBalancesActionType = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvBalancesActionType, "field 'tvBalancesActionType'", TextView.class);
    target.tvBalancesDate = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvBalancesDate, "field 'tvBalancesDate'", TextView.class);
    target.tvBalancesAmount = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvBalancesAmount, "field 'tvBalancesAmount'", AutoScaleTextView.class);
    target.tvBalancesAmountStatus = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvBalancesAmountStatus, "field 'tvBalancesAmountStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalancesOTCHistoryActivity.BalancesCoinHistoryAdapter.BalancesHistoryHolder target = this.target;
    // Because target is read and cleared first, a second unbind call throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBalancesItem = null;
    target.tvBalancesActionType = null;
    target.tvBalancesDate = null;
    target.tvBalancesAmount = null;
    target.tvBalancesAmountStatus = null;
  }
}
