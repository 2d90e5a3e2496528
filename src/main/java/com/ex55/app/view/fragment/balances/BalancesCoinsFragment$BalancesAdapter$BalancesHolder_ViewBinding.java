/*
 * Binds the six views of a balances list row into the holder's fields and clears them again on
 * unbind. The constructor looks up each id under the given root view and casts it to the declared
 * type, failing if a view is missing or has another type. Unbind may run only once per binding,
 * because it nulls the target and a second call then finds nothing to clear.
 */
package com.ex55.app.view.fragment.balances;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class BalancesCoinsFragment$BalancesAdapter$BalancesHolder_ViewBinding implements Unbinder {
  private BalancesCoinsFragment.BalancesAdapter.BalancesHolder target;

  @UiThread
  public BalancesCoinsFragment$BalancesAdapter$BalancesHolder_ViewBinding(BalancesCoinsFragment.BalancesAdapter.BalancesHolder target,
      View source) {
    this.target = target;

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
    BalancesCoinsFragment.BalancesAdapter.BalancesHolder target = this.target;
    // This guard is what turns a repeated unbind into an IllegalStateException rather than a
    // silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before nulling the fields is what makes any later unbind call hit the
    // guard above.
    this.target = null;

    target.quoteInfoItem = null;
    target.tvBalancesName = null;
    target.tvBalancesVol = null;
    target.tvBalancesAmount = null;
    target.tvBalancesAmountFiat = null;
    target.sdvLogo = null;
  }
}
