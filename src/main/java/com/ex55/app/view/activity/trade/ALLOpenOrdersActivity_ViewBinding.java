/*
 * Binds the activity's RecyclerView on top of the base-class bindings, and releases it again. The
 * constructor lets the base binding run first, then looks up rvAllOpenOrders. unbind clears this
 * field before calling the base unbind, and a second call throws.
 */
package com.ex55.app.view.activity.trade;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.ex55.app.R;
import com.ex55.app.view.activity.base.ToolbarBaseActivity_ViewBinding;

public class ALLOpenOrdersActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private ALLOpenOrdersActivity target;

  @UiThread
  public ALLOpenOrdersActivity_ViewBinding(ALLOpenOrdersActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvAllOpenOrders = Utils.findRequiredViewAsType(source, R.id.rvAllOpenOrders, "field 'rvAllOpenOrders'",
        RecyclerView.class);
  }

  @Override
  public void unbind() {
    ALLOpenOrdersActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rvAllOpenOrders = null;

    super.unbind();
  }
}
