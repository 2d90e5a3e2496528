/*
 * Connects a MarketsListInfoFragment to its layout: the constructor sets recyclerView and
 * flMarketSortTitle from the given root view, and unbind sets both back to null. The list is
 * looked up under the id recyclerViewB, which differs from its field name. A missing or mistyped
 * view makes construction throw.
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

public class MarketsListInfoFragment_ViewBinding implements Unbinder {
  private MarketsListInfoFragment target;

  @UiThread
  public MarketsListInfoFragment_ViewBinding(MarketsListInfoFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewB, "field 'recyclerView'", RecyclerView.class);
    target.flMarketSortTitle = Utils.findRequiredViewAsType(source, R.id.flMarketSortTitle, "field 'flMarketSortTitle'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketsListInfoFragment target = this.target;
    // A second unbind throws because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.flMarketSortTitle = null;
  }
}
