/*
 * Binds the six views of one balance row from an inflated item layout into a BalancesHolder's
 * fields, and clears those fields again on unbind. The constructor looks up each view by resource
 * id and casts it to the field's type. unbind() takes the stored target, drops the reference and
 * nulls each field, so it can run only once.
 */
package com.ex55.app.view.fragment.otc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class BalancesOTCFragment$BalancesAdapter$BalancesHolder_ViewBinding implements Unbinder {
  private BalancesOTCFragment.BalancesAdapter.BalancesHolder target;

  @UiThread
  public BalancesOTCFragment$BalancesAdapter$BalancesHolder_ViewBinding(BalancesOTCFragment.BalancesAdapter.BalancesHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the quoted field when the id is
    // missing or the view has another type, so a layout mismatch shows up when the row is created.
    target.quoteInfoItem = Utils.findRequiredViewAsType(source, R.id.quoteInfoItem, "field 'quoteInfoItem'", LinearLayout.class);
    target.tvBalancesName = Utils.findRequiredViewAsType(source, R.id.tvBalancesName, "field 'tvBalancesName'", TextView.class);
    target.tvBalancesVol = Utils.findRequiredViewAsType(source, R.id.tvBalancesVol, "field 'tvBalancesVol'", TextView.class);
    target.tvBalancesAmount = Utils.findRequiredViewAsType(source, R.id.tvBalancesAmount, "field 'tvBalancesAmount'", TextView.class);
    target.tvBalancesAmountFiat = Utils.findRequiredViewAsType(source, R.id.tvBalancesAmountFiat, "field 'tvBalancesAmountFiat'", TextView.class);
    target.sdvLogo = Utils.findRequiredViewAsType(source, R.id.sdvLogo, "field 'sdvLogo'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalancesOTCFragment.BalancesAdapter.BalancesHolder target = this.target;
    // The first unbind call sets target to null, so any second call ends here with an exception
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.quoteInfoItem = null;
    target.tvBalancesName = null;
    target.tvBalancesVol = null;
    target.tvBalancesAmount = null;
    target.tvBalancesAmountFiat = null;
    target.sdvLogo = null;
  }
}
