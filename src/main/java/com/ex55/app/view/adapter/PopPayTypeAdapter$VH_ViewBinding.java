/*
 * Puts a pay-type row's text view and divider from the inflated item into VH, and nulls both on
 * unbind; a second unbind throws because the target is already cleared.
 */
package com.ex55.app.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class PopPayTypeAdapter$VH_ViewBinding implements Unbinder {
  private PopPayTypeAdapter.VH target;

  @UiThread
  public PopPayTypeAdapter$VH_ViewBinding(PopPayTypeAdapter.VH target, View source) {
    this.target = target;

    // The field tvContent is looked up under the id tvPopPayType, so the field name and the id
    // differ.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvPopPayType, "field 'tvContent'", TextView.class);
    // Untyped lookup, because viewLine is declared as a plain View.
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PopPayTypeAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.viewLine = null;
  }
}
