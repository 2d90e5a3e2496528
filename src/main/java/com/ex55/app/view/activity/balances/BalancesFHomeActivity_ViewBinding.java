/*
 * Binds the eleven views of the balances home screen into the activity's fields by id, after the
 * parent binding has bound its own views. unbind nulls the same eleven fields and then calls the
 * parent's unbind, so the toolbar-level views are released last. Field names match ids, so a
 * renamed id must change here too, and a layout missing any of these ids fails at bind time.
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

public class BalancesFHomeActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  /**
   * Non-null from construction until the first unbind, which uses the null value to detect a
   * repeat call.
   */
  private BalancesFHomeActivity target;

  @UiThread
  public BalancesFHomeActivity_ViewBinding(BalancesFHomeActivity target, View source) {
    // The parent runs first, so its views are bound before this class binds its own.
    super(target, source);

    this.target = target;

    // Every lookup is required: a missing id or a view of the wrong class throws during binding,
    // and the quoted field name appears in that message.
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
    BalancesFHomeActivity target = this.target;
    // Calling unbind twice throws here instead of clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Runs only after this class has cleared its own fields.
    super.unbind();
  }
}
