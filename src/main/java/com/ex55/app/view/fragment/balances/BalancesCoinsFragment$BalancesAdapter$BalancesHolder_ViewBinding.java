package com.ex55.app.view.fragment.balances;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.c_2;

import com.ex55.app.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Fills the six row views of a BalancesHolder and clears them again on unbind.
 */
public class BalancesCoinsFragment$BalancesAdapter$BalancesHolder_ViewBinding implements Unbinder {
  private BalancesCoinsFragment.BalancesAdapter.BalancesHolder target;

  @UiThread
  public BalancesCoinsFragment$BalancesAdapter$BalancesHolder_ViewBinding(BalancesCoinsFragment.BalancesAdapter.BalancesHolder target,
      View source) {
    this.target = target;

    target.quoteInfoItem = c_2.b(source, R.id.quoteInfoItem, "field 'quoteInfoItem'", LinearLayout.class);
    target.tvBalancesName = c_2.b(source, R.id.tvBalancesName, "field 'tvBalancesName'", TextView.class);
    target.tvBalancesVol = c_2.b(source, R.id.tvBalancesVol, "field 'tvBalancesVol'", TextView.class);
    target.tvBalancesAmount = c_2.b(source, R.id.tvBalancesAmount, "field 'tvBalancesAmount'", TextView.class);
    target.tvBalancesAmountFiat = c_2.b(source, R.id.tvBalancesAmountFiat, "field 'tvBalancesAmountFiat'", TextView.class);
    target.sdvLogo = c_2.b(source, R.id.sdvLogo, "field 'sdvLogo'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalancesCoinsFragment.BalancesAdapter.BalancesHolder target = this.target;
    // unbind may run only once. The second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so a later unbind fails fast before touching the
    // fields.
    this.target = null;

    target.quoteInfoItem = null;
    target.tvBalancesName = null;
    target.tvBalancesVol = null;
    target.tvBalancesAmount = null;
    target.tvBalancesAmountFiat = null;
    target.sdvLogo = null;
  }
}
