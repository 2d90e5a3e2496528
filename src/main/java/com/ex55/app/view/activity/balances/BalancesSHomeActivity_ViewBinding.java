/*
 * Connects the balances home screen's view fields to the widgets of an inflated layout and later
 * disconnects them. The constructor first lets the toolbar base binding do its own lookups, then
 * fills eleven fields on the target, each through a required lookup by id that fails if the view
 * is missing or has the wrong type. unbind clears the same fields and then hands over to the base,
 * so each binding can be cleared only once.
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

import butterknife.internal.Utils;
import com.ex55.app.R;
import com.ex55.app.view.activity.base.ToolbarBaseActivity_ViewBinding;

public class BalancesSHomeActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  /**
   * Held only so unbind can reach the activity; set to null there to mark the binding as cleared.
   */
  private BalancesSHomeActivity target;

  @UiThread
  public BalancesSHomeActivity_ViewBinding(BalancesSHomeActivity target, View source) {
    // Base toolbar views are bound before this class's own fields.
    super(target, source);

    this.target = target;

    // The quoted field description is used only in the error raised when the id is absent from
    // source or the view is not a RecyclerView.
    target.recyclerViewBalances = Utils.findRequiredViewAsType(source, R.id.recyclerViewBalances, "field 'recyclerViewBalances'", RecyclerView.class);
    target.ivHideSmallAssets = Utils.findRequiredViewAsType(source, R.id.ivHideSmallAssets, "field 'ivHideSmallAssets'", ImageView.class);
    target.tvBalancesUSD = Utils.findRequiredViewAsType(source, R.id.tvBalancesUSD, "field 'tvBalancesUSD'", TextView.class);
    target.tvBalancesCNY = Utils.findRequiredViewAsType(source, R.id.tvBalancesCNY, "field 'tvBalancesCNY'", TextView.class);
    target.tvBalancesWithdrawals = Utils.findRequiredViewAsType(source, R.id.tvBalancesWithdrawals, "field 'tvBalancesWithdrawals'", TextView.class);
    target.tvBalancesDeposits = Utils.findRequiredViewAsType(source, R.id.tvBalancesDeposits, "field 'tvBalancesDeposits'", TextView.class);
    target.cbHideValue = Utils.findRequiredViewAsType(source, R.id.cbHideValue, "field 'cbHideValue'", CheckBox.class);
    target.llBalancesList = Utils.findRequiredViewAsType(source, R.id.llBalancesList, "field 'llBalancesList'", LinearLayout.class);
    target.llBalancesLogout = Utils.findRequiredViewAsType(source, R.id.llBalancesLogout, "field 'llBalancesLogout'", LinearLayout.class);
    target.btnBalancesLogin = Utils.findRequiredViewAsType(source, R.id.btnBalancesLogin, "field 'btnBalancesLogin'", Button.class);
    target.tvCurrencyPrice = Utils.findRequiredViewAsType(source, R.id.tvCurrencyPrice, "field 'tvCurrencyPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    BalancesSHomeActivity target = this.target;
    // A second unbind call throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewBalances = null;
    target.ivHideSmallAssets = null;
    target.tvBalancesUSD = null;
    target.tvBalancesCNY = null;
    target.tvBalancesWithdrawals = null;
    target.tvBalancesDeposits = null;
    target.cbHideValue = null;
    target.llBalancesList = null;
    target.llBalancesLogout = null;
    target.btnBalancesLogin = null;
    target.tvCurrencyPrice = null;

    // Base fields are released last, reversing the constructor's order.
    super.unbind();
  }
}
