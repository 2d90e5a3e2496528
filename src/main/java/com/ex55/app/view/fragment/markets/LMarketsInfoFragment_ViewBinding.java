/*
 * Looks up the recyclerViewB RecyclerView in the view of an LMarketsInfoFragment and clears it on
 * unbind; a missing or mistyped id throws when binding.
 */
package com.ex55.app.view.fragment.markets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class LMarketsInfoFragment_ViewBinding implements Unbinder {
  private LMarketsInfoFragment target;

  @UiThread
  public LMarketsInfoFragment_ViewBinding(LMarketsInfoFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewB, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LMarketsInfoFragment target = this.target;
    // Throws on a second unbind because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
