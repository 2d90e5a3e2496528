/*
 * Binds the recyclerView of a LosersFragment to the recyclerViewGainers id in its view and
 * releases it on unbind, throwing if that id is missing or not a RecyclerView.
 */
package com.ex55.app.view.fragment.markets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class LosersFragment_ViewBinding implements Unbinder {
  private LosersFragment target;

  @UiThread
  public LosersFragment_ViewBinding(LosersFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewGainers, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LosersFragment target = this.target;
    // A second unbind throws, since the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
