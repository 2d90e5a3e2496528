/*
 * Connects a MiningTipPop to its inflated content view. The constructor looks up the three
 * required text views by id, stores them in the popup's fields and gives both buttons a
 * MiningTipPopClickListener. unbind clears those fields and listeners, and it works only once: a
 * second call throws IllegalStateException.
 */
package com.ex55.app.view.widget.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class MiningTipPop_ViewBinding implements Unbinder {
  private MiningTipPop target;

  private View viewTvCancel;

  private View viewTvConfirm;

  @UiThread
  public MiningTipPop_ViewBinding(MiningTipPop target, View source) {
    this.target = target;

    View view;
    target.tvTipContent = Utils.findRequiredViewAsType(source, R.id.tvTipContent, "field 'tvTipContent'", TextView.class);
    // findRequiredView throws if the id is missing. The found view is kept so unbind can remove
    // its click listener.
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new MiningTipPopClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    viewTvConfirm = view;
    view.setOnClickListener(new MiningTipPopClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MiningTipPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTipContent = null;
    target.tvCancel = null;
    target.tvConfirm = null;

    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
