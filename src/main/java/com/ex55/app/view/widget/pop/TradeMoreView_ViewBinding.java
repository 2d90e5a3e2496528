/*
 * Binds TradeMoreView's one RecyclerView field to the rvTradeMoreList view in a root and sets it
 * to null on unbind, which throws IllegalStateException if called a second time.
 */
package com.ex55.app.view.widget.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class TradeMoreView_ViewBinding implements Unbinder {
  private TradeMoreView target;

  @UiThread
  public TradeMoreView_ViewBinding(TradeMoreView target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView.
    target.recyclerViewTop = Utils.findRequiredViewAsType(source, R.id.rvTradeMoreList, "field 'recyclerViewTop'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeMoreView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewTop = null;
  }
}
