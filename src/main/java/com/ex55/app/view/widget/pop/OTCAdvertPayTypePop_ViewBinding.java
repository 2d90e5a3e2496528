/*
 * Looks up the popup's close icon and list in the inflated layout, assigns them to
 * OTCAdvertPayTypePop, and nulls them on unbind; show() reaches it through ButterKnife.bind(this,
 * contentView). Either lookup throws if the id is missing or the view has another class.
 */
package com.ex55.app.view.widget.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class OTCAdvertPayTypePop_ViewBinding implements Unbinder {
  private OTCAdvertPayTypePop target;

  @UiThread
  public OTCAdvertPayTypePop_ViewBinding(OTCAdvertPayTypePop target, View source) {
    this.target = target;

    target.ivCancle = Utils.findRequiredViewAsType(source, R.id.ivCancle, "field 'ivCancle'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OTCAdvertPayTypePop target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCancle = null;
    target.recyclerView = null;
  }
}
