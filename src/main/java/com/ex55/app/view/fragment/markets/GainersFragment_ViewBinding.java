/*
 * Wires GainersFragment's recyclerView to the view with id recyclerViewGainers through ButterKnife
 * and clears it again on unbind.
 */
package com.ex55.app.view.fragment.markets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class GainersFragment_ViewBinding implements Unbinder {
  private GainersFragment target;

  @UiThread
  public GainersFragment_ViewBinding(GainersFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewGainers, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GainersFragment target = this.target;
    // A second unbind call fails here because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
