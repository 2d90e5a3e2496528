/*
 * Binds the supervision list screen's recycler view and header by id after the base toolbar
 * bindings, and clears them again on unbind.
 */
package com.ex55.app.view.activity.mining;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;
import com.ex55.app.R;
import com.ex55.app.view.activity.base.ToolbarBaseActivity_ViewBinding;
import com.ex55.app.view.widget.CommonHeaderView;

public class SupervisionListActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private SupervisionListActivity target;

  @UiThread
  public SupervisionListActivity_ViewBinding(SupervisionListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails, with the quoted field name in its message, if the layout lacks that id or
    // the view has another type.
    target.recyclerViewSupervision = Utils.findRequiredViewAsType(source, R.id.recyclerViewSupervision, "field 'recyclerViewSupervision'", RecyclerView.class);
    target.tradeCommonHeader = Utils.findRequiredViewAsType(source, R.id.tradeCommonHeader, "field 'tradeCommonHeader'", CommonHeaderView.class);
  }

  @Override
  public void unbind() {
    SupervisionListActivity target = this.target;
    // A second unbind throws, because the first one drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewSupervision = null;
    target.tradeCommonHeader = null;

    // The base bindings are released last, the reverse of the constructor, which binds them first.
    super.unbind();
  }
}
