/*
 * ButterKnife binding that fills SelectIndexPop's two RecyclerView fields from the popup's content
 * view, found by the top and bottom list ids. unbind clears both fields. Each lookup throws if its
 * id is missing or the view is not a RecyclerView.
 */
package com.ex55.app.view.widget.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class SelectIndexPop_ViewBinding implements Unbinder {
  private SelectIndexPop target;

  @UiThread
  public SelectIndexPop_ViewBinding(SelectIndexPop target, View source) {
    this.target = target;

    target.recyclerViewTop = Utils.findRequiredViewAsType(source, R.id.pop_top_list_recycler_view, "field 'recyclerViewTop'", RecyclerView.class);
    target.recyclerViewBottom = Utils.findRequiredViewAsType(source, R.id.pop_bottom_list_recycler_view, "field 'recyclerViewBottom'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectIndexPop target = this.target;
    // Calling unbind twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewTop = null;
    target.recyclerViewBottom = null;
  }
}
