/*
 * Binds three views of the coin history screen into fields of the activity by resource id, after
 * the parent binding has run. unbind clears the same fields and then hands over to the parent, so
 * the parent's own views are released last.
 */
package com.ex55.app.view.activity.balances;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ex55.app.R;
import com.ex55.app.view.activity.base.ToolbarBaseActivity_ViewBinding;

public class BalancesCoinHistoryActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private BalancesCoinHistoryActivity target;

  @UiThread
  public BalancesCoinHistoryActivity_ViewBinding(BalancesCoinHistoryActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type; the quoted field name is used in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    target.rvBalancesHistory = Utils.findRequiredViewAsType(source, R.id.rvBalancesHistory, "field 'rvBalancesHistory'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BalancesCoinHistoryActivity target = this.target;
    // A second unbind call fails here, because the first call nulls the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivNoData = null;
    target.rvBalancesHistory = null;

    super.unbind();
  }
}
