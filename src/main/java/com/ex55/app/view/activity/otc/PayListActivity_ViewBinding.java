/*
 * Binds PayListActivity's commonHeader, recyclerView, tvTitle and ivNoData by id on top of the
 * toolbar bindings from its superclass, and clears them again on unbind.
 */
package com.ex55.app.view.activity.otc;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ex55.app.R;
import com.ex55.app.view.activity.base.ToolbarBaseActivity_ViewBinding;
import com.ex55.app.view.widget.CommonHeaderView;

public class PayListActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private PayListActivity target;

  @UiThread
  public PayListActivity_ViewBinding(PayListActivity target, View source) {
    // The superclass binds its own views first; unbind reverses this by clearing these fields
    // before calling super.unbind.
    super(target, source);
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type.
    target.commonHeader = Utils.findRequiredViewAsType(source, R.id.commonHeader, "field 'commonHeader'", CommonHeaderView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
  }

  @Override
  public void unbind() {
    PayListActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonHeader = null;
    target.recyclerView = null;
    target.tvTitle = null;
    target.ivNoData = null;

    super.unbind();
  }
}
