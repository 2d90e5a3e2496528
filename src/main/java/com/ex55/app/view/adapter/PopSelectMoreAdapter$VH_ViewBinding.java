/*
 * Looks up the single text view of a "more" list row by id, stores it in VH and nulls it on
 * unbind; a second unbind throws.
 */
package com.ex55.app.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class PopSelectMoreAdapter$VH_ViewBinding implements Unbinder {
  private PopSelectMoreAdapter.VH target;

  @UiThread
  public PopSelectMoreAdapter$VH_ViewBinding(PopSelectMoreAdapter.VH target, View source) {
    this.target = target;

    // Uses the same id as the select-list binding, since both adapters inflate
    // item_pop_select_list.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.item_pop_select_list, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopSelectMoreAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
