/*
 * Binds the asset home screen's views into BalancesBHomeActivity fields and clears them again. The
 * constructor first runs the ToolbarBaseActivity binding, then looks up each of this screen's
 * views in source by id. unbind works in the reverse order: it nulls this screen's fields and only
 * then calls the base unbind. This class keeps its own target reference apart from the base
 * binding's, so each level checks and clears its own.
 */
package com.ex55.app.view.activity.balances;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ex55.app.R;
import com.ex55.app.view.activity.base.ToolbarBaseActivity_ViewBinding;

import butterknife.internal.Utils;

public class BalancesBHomeActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  /**
   * Nulled on unbind, so a second unbind call throws at the check below.
   */
  private BalancesBHomeActivity target4;

  @UiThread
  public BalancesBHomeActivity_ViewBinding(BalancesBHomeActivity target, View source) {
    // Base toolbar views are bound before this screen's fields.
    super(target, source);

    this.target4 = target;

    // Each lookup throws if the layout lacks the id or the view has another type; the quoted field
    // name identifies the field in that error.
    target.recyclerViewBalances = Utils.findRequiredViewAsType(source, R.id.recyclerViewBalances, "field 'recyclerViewBalances'", RecyclerView.class);
    target.ivHideSmallAssets = Utils.findRequiredViewAsType(source, R.id.ivHideSmallAssets, "field 'ivHideSmallAssets'", ImageView.class);
    target.tvBalancesUSD = Utils.findRequiredViewAsType(source, R.id.tvBalancesUSD, "field 'tvBalancesUSD'", TextView.class);
    target.tvBalancesCNY = Utils.findRequiredViewAsType(source, R.id.tvBalancesCNY, "field 'tvBalancesCNY'", TextView.class);
    target.tvCurrencyPrice = Utils.findRequiredViewAsType(source, R.id.tvCurrencyPrice, "field 'tvCurrencyPrice'", TextView.class);
    target.tvBalancesWithdrawals = Utils.findRequiredViewAsType(source, R.id.tvBalancesWithdrawals, "field 'tvBalancesWithdrawals'", TextView.class);
    target.tvBalancesDeposits = Utils.findRequiredViewAsType(source, R.id.tvBalancesDeposits, "field 'tvBalancesDeposits'", TextView.class);
    target.cbHideValue = Utils.findRequiredViewAsType(source, R.id.cbHideValue, "field 'cbHideValue'", CheckBox.class);
    target.llBalancesList = Utils.findRequiredViewAsType(source, R.id.llBalancesList, "field 'llBalancesList'", LinearLayout.class);
    target.llBalancesLogout = Utils.findRequiredViewAsType(source, R.id.llBalancesLogout, "field 'llBalancesLogout'", LinearLayout.class);
    target.btnBalancesLogin = Utils.findRequiredViewAsType(source, R.id.btnBalancesLogin, "field 'btnBalancesLogin'", Button.class);
  }

  @Override
  public void unbind() {
    BalancesBHomeActivity target = this.target4;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target4 = null;

    target.recyclerViewBalances = null;
    target.ivHideSmallAssets = null;
    target.tvBalancesUSD = null;
    target.tvBalancesCNY = null;
    target.tvCurrencyPrice = null;
    target.tvBalancesWithdrawals = null;
    target.tvBalancesDeposits = null;
    target.cbHideValue = null;
    target.llBalancesList = null;
    target.llBalancesLogout = null;
    target.btnBalancesLogin = null;

    // This screen's fields are cleared before the base binding clears its own.
    super.unbind();
  }
}
