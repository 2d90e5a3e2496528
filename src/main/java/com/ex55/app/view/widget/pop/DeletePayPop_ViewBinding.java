/*
 * ButterKnife binding that finds the Delete and Cancel text views in the inflated popup and
 * assigns them to DeletePayPop's fields. unbind() nulls those fields and throws if called a second
 * time.
 */
package com.ex55.app.view.widget.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class DeletePayPop_ViewBinding implements Unbinder {
  private DeletePayPop target;

  @UiThread
  public DeletePayPop_ViewBinding(DeletePayPop target, View source) {
    this.target = target;

    // Both ids are required; a layout missing either one throws during bind.
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeletePayPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDelete = null;
    target.tvCancel = null;
  }
}
