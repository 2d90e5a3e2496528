/*
 * Binds the history screen's title, ivNoData image and record list onto the activity, after the
 * toolbar base binding has bound its own views. unbind releases them in the reverse order.
 */
package com.ex55.app.view.activity.otc;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ex55.app.R;
import com.ex55.app.view.activity.base.ToolbarBaseActivity_ViewBinding;

public class BalancesOTCHistoryActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private BalancesOTCHistoryActivity target;

  @UiThread
  public BalancesOTCHistoryActivity_ViewBinding(BalancesOTCHistoryActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws IllegalStateException naming the field when the id is absent or
    // the view has another type.
    target.tvTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivNoData = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    target.rvBalancesHistory = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rvBalancesHistory, "field 'rvBalancesHistory'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BalancesOTCHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivNoData = null;
    target.rvBalancesHistory = null;

    // super.unbind runs last, after this class's fields are nulled, so the base bindings are
    // released after the subclass ones.
    super.unbind();
  }
}
