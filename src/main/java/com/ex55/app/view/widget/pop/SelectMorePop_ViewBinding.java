/*
 * ButterKnife binding that fills SelectMorePop's recyclerViewTop from the popup's content view and
 * clears it on unbind. The lookup throws if the id is missing or the view is not a RecyclerView.
 */
package com.ex55.app.view.widget.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class SelectMorePop_ViewBinding implements Unbinder {
  private SelectMorePop target;

  @UiThread
  public SelectMorePop_ViewBinding(SelectMorePop target, View source) {
    this.target = target;

    target.recyclerViewTop = Utils.findRequiredViewAsType(source, R.id.pop_top_list_recycler_view, "field 'recyclerViewTop'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectMorePop target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewTop = null;
  }
}
