/*
 * Looks up the single text view of a select-list row by id, stores it in VH and nulls it on
 * unbind; calling unbind twice throws.
 */
package com.ex55.app.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class PopSelectListAdapter$VH_ViewBinding implements Unbinder {
  private PopSelectListAdapter.VH target;

  @UiThread
  public PopSelectListAdapter$VH_ViewBinding(PopSelectListAdapter.VH target, View source) {
    this.target = target;

    // The lookup throws, naming tvContent in its message, if the row lacks this id or the view is
    // not a TextView.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.item_pop_select_list, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopSelectListAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
