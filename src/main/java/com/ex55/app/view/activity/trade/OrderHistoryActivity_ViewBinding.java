/*
 * ButterKnife binding that assigns the activity's RecyclerView from R.id.rvAllOpenOrders and
 * clears it on unbind; ToolbarBaseActivity_ViewBinding handles the inherited views.
 */
package com.ex55.app.view.activity.trade;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.ex55.app.R;
import com.ex55.app.view.activity.base.ToolbarBaseActivity_ViewBinding;

public class OrderHistoryActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private OrderHistoryActivity target;

  @UiThread
  public OrderHistoryActivity_ViewBinding(OrderHistoryActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout lacks that id or the view is not a RecyclerView.
    target.rvAllOpenOrders = Utils.findRequiredViewAsType(source, R.id.rvAllOpenOrders, "field 'rvAllOpenOrders'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAllOpenOrders = null;

    // This class clears its own field first, then the base binding releases its views.
    super.unbind();
  }
}
