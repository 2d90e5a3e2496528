/*
 * Assigns recyclerView of RegisterSelectCountryActivity from the source view by id and clears it
 * on unbind. The base toolbar binding runs first when binding and last when unbinding.
 */
package com.ex55.app.view.activity.user;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;
import com.ex55.app.R;
import com.ex55.app.view.activity.base.ToolbarBaseActivity_ViewBinding;

public class RegisterSelectCountryActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private RegisterSelectCountryActivity target;

  @UiThread
  public RegisterSelectCountryActivity_ViewBinding(RegisterSelectCountryActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no view with this id or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RegisterSelectCountryActivity target = this.target;
    // A repeated unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
