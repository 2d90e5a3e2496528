/*
 * Binds the five views of a gainers row into a GainersAdapter.GainersHolder and clears them again.
 * The constructor looks up each view by id in the row root and casts it to the field's type, and
 * unbind nulls every field so the holder no longer holds the views.
 */
package com.ex55.app.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class GainersAdapter$GainersHolder_ViewBinding implements Unbinder {
  private GainersAdapter.GainersHolder target;

  @UiThread
  public GainersAdapter$GainersHolder_ViewBinding(GainersAdapter.GainersHolder target, View source) {
    this.target = target;

    // The id is tvListName but the field is tvName; the quoted string names the field in the error
    // if the view is missing or has another type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvListName, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tvChange, "field 'tvChange'", TextView.class);
    target.llChangeTxt = Utils.findRequiredViewAsType(source, R.id.llChangeTxt, "field 'llChangeTxt'", LinearLayout.class);
    target.quoteInfoItem = Utils.findRequiredViewAsType(source, R.id.quoteInfoItem, "field 'quoteInfoItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GainersAdapter.GainersHolder target = this.target;
    // Unbind works once: the first call clears target, and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPrice = null;
    target.tvChange = null;
    target.llChangeTxt = null;
    target.quoteInfoItem = null;
  }
}
