/*
 * Binds and releases the recyclerView field of RegisterSelectAreaActivity. The base toolbar
 * binding handles the inherited views first when binding and last when unbinding.
 */
package com.ex55.app.view.activity.user;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;
import com.ex55.app.R;
import com.ex55.app.view.activity.base.ToolbarBaseActivity_ViewBinding;

public class RegisterSelectAreaActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private RegisterSelectAreaActivity target;

  @UiThread
  public RegisterSelectAreaActivity_ViewBinding(RegisterSelectAreaActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no view with this id or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RegisterSelectAreaActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
