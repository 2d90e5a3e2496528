/*
 * Binds and unbinds the single RecyclerView of a CMarketsInfoFragment. The constructor finds it
 * under id recyclerViewB in the source view, and unbind sets it to null and throws if called a
 * second time.
 */
package com.ex55.app.view.fragment.markets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class CMarketsInfoFragment_ViewBinding implements Unbinder {
  private CMarketsInfoFragment target;

  @UiThread
  public CMarketsInfoFragment_ViewBinding(CMarketsInfoFragment target, View source) {
    this.target = target;

    // The id is recyclerViewB, so this fragment's layout must use that id; a view with id
    // recyclerView would not be found.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewB, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CMarketsInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
