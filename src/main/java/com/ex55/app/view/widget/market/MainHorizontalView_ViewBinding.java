/*
 * Takes the RecyclerView with id recyclerViewMain from the inflated layout and stores it in
 * MainHorizontalView.recyclerViewMain; unbind clears it. The lookup fails at bind time if the id
 * is missing or is not a RecyclerView, and a second unbind throws.
 */
package com.ex55.app.view.widget.market;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class  MainHorizontalView_ViewBinding implements Unbinder {
  private  MainHorizontalView target;

  @UiThread
  public  MainHorizontalView_ViewBinding( MainHorizontalView target, View source) {
    this.target = target;

    target.recyclerViewMain = Utils.findRequiredViewAsType(source, R.id.recyclerViewMain, "field 'recyclerViewMain'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
     MainHorizontalView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewMain = null;
  }
}
