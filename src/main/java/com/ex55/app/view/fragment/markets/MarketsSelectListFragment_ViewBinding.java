/*
 * Connects MarketsSelectListFragment to its layout. The constructor finds the list and the sort
 * title container by id and stores them in the fragment, and unbind clears them once.
 */
package com.ex55.app.view.fragment.markets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class MarketsSelectListFragment_ViewBinding implements Unbinder {
  private MarketsSelectListFragment target;

  @UiThread
  public MarketsSelectListFragment_ViewBinding(MarketsSelectListFragment target, View source) {
    this.target = target;

    // The recyclerView field is bound to the recyclerViewB id. Because the two names differ, a
    // rename must keep them paired, or the required lookup throws.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewB, "field 'recyclerView'", RecyclerView.class);
    target.flMarketSortTitle = Utils.findRequiredViewAsType(source, R.id.flMarketSortTitle, "field 'flMarketSortTitle'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketsSelectListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw.
    this.target = null;

    target.recyclerView = null;
    target.flMarketSortTitle = null;
  }
}
