/*
 * ButterKnife binding for UserMiningAdapter.MiningHolder: the constructor looks up the date text,
 * amount text and divider views and stores them in the holder, and unbind sets them back to null.
 */
package com.ex55.app.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class UserMiningAdapter$MiningHolder_ViewBinding implements Unbinder {
  private UserMiningAdapter.MiningHolder target;

  @UiThread
  public UserMiningAdapter$MiningHolder_ViewBinding(UserMiningAdapter.MiningHolder target,
      View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    // The divider is kept as a plain View, so no type check is applied to it.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    UserMiningAdapter.MiningHolder target = this.target;
    // Calling unbind a second time throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvNumber = null;
    target.line = null;
  }
}
