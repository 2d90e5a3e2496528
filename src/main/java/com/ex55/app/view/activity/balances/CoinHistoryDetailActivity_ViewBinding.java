/*
 * Binds the history detail screen's views onto CoinHistoryDetailActivity after the toolbar base
 * binding. Besides the title, it builds three six-element arrays from ids numbered 0 to 5, so
 * array index i is the view whose id ends in i, which is how the activity addresses rows by index.
 * unbind drops the title and the three arrays, then calls the base unbind; calling it a second
 * time throws.
 */
package com.ex55.app.view.activity.balances;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;
import com.ex55.app.R;
import com.ex55.app.view.activity.base.ToolbarBaseActivity_ViewBinding;

public class CoinHistoryDetailActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  /**
   * Cleared by unbind to mark the binding as used.
   */
  private CoinHistoryDetailActivity target;

  @UiThread
  public CoinHistoryDetailActivity_ViewBinding(CoinHistoryDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // Order matters: the activity writes the kind to index 0, status to 1, time to 2 and optional
    // values to 3 to 5.
    target.tvBalancesDetail = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.tvBalancesDetail0, "field 'tvBalancesDetail'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvBalancesDetail1, "field 'tvBalancesDetail'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvBalancesDetail2, "field 'tvBalancesDetail'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvBalancesDetail3, "field 'tvBalancesDetail'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvBalancesDetail4, "field 'tvBalancesDetail'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvBalancesDetail5, "field 'tvBalancesDetail'", TextView.class));
    // Copy views for all six rows are bound, though the activity attaches listeners to indexes 3
    // to 5 only.
    target.tvBalancesCopy = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.tvBalancesCopy0, "field 'tvBalancesCopy'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvBalancesCopy1, "field 'tvBalancesCopy'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvBalancesCopy2, "field 'tvBalancesCopy'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvBalancesCopy3, "field 'tvBalancesCopy'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvBalancesCopy4, "field 'tvBalancesCopy'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvBalancesCopy5, "field 'tvBalancesCopy'", TextView.class));
    // Row containers that the activity hides or shows by index.
    target.llBalancesItem = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.llBalancesItem0, "field 'llBalancesItem'", LinearLayout.class), Utils.findRequiredViewAsType(source, R.id.llBalancesItem1, "field 'llBalancesItem'", LinearLayout.class), Utils.findRequiredViewAsType(source, R.id.llBalancesItem2, "field 'llBalancesItem'", LinearLayout.class), Utils.findRequiredViewAsType(source, R.id.llBalancesItem3, "field 'llBalancesItem'", LinearLayout.class), Utils.findRequiredViewAsType(source, R.id.llBalancesItem4, "field 'llBalancesItem'", LinearLayout.class), Utils.findRequiredViewAsType(source, R.id.llBalancesItem5, "field 'llBalancesItem'", LinearLayout.class));
  }

  @Override
  public void unbind() {
    CoinHistoryDetailActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    // The activity reaches the individual row views only through these arrays, so nulling the
    // fields releases them all.
    target.tvBalancesDetail = null;
    target.tvBalancesCopy = null;
    target.llBalancesItem = null;

    // Base toolbar fields are released after this class's own.
    super.unbind();
  }
}
