/*
 * Binds each supervision list row's logo, clickable row container and seven text fields to the row
 * holder, and clears them on unbind. SupervisionHolder's constructor triggers this binding through
 * ButterKnife.bind, once for each row view it is given.
 */
package com.ex55.app.view.activity.mining;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.ex55.app.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Implements Unbinder directly, so there is no parent binding to run before or after the field
 * work.
 */
public class SupervisionListActivity$SupervisionAdapter$SupervisionHolder_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind, which marks the binding as used up.
   */
  private SupervisionListActivity.SupervisionAdapter.SupervisionHolder target;

  @UiThread
  public SupervisionListActivity$SupervisionAdapter$SupervisionHolder_ViewBinding(
      SupervisionListActivity.SupervisionAdapter.SupervisionHolder target, View source) {
    this.target = target;

    // Each lookup throws if the item layout lacks the id or the view is of another class; the
    // quoted text names the field in that error.
    target.sdvLogo = Utils.findRequiredViewAsType(source, R.id.sdvLogo, "field 'sdvLogo'", SimpleDraweeView.class);
    target.quoteInfoItem = Utils.findRequiredViewAsType(source, R.id.quoteInfoItem, "field 'quoteInfoItem'", LinearLayout.class);
    target.tvBalancesName = Utils.findRequiredViewAsType(source, R.id.tvBalancesName, "field 'tvBalancesName'", TextView.class);
    target.tvHeat = Utils.findRequiredViewAsType(source, R.id.tvHeat, "field 'tvHeat'", TextView.class);
    target.tvCodeIndex = Utils.findRequiredViewAsType(source, R.id.tvCodeIndex, "field 'tvCodeIndex'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.tvCirculation = Utils.findRequiredViewAsType(source, R.id.tvCirculation, "field 'tvCirculation'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvVolume = Utils.findRequiredViewAsType(source, R.id.tvVolume, "field 'tvVolume'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupervisionListActivity.SupervisionAdapter.SupervisionHolder target = this.target;
    // Calling unbind a second time throws here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Unlike the activity bindings, nothing else runs after these fields are cleared.
    target.sdvLogo = null;
    target.quoteInfoItem = null;
    target.tvBalancesName = null;
    target.tvHeat = null;
    target.tvCodeIndex = null;
    target.tvAmount = null;
    target.tvCirculation = null;
    target.tvPrice = null;
    target.tvVolume = null;
  }
}
