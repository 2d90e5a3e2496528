/*
 * ButterKnife binding for TeamMiningInfoAdapter.MiningHolder: the constructor looks up the date,
 * account and action texts plus the divider and stores them in the holder, and unbind nulls all
 * four. Each text lookup throws if the view is missing or not a TextView.
 */
package com.ex55.app.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class TeamMiningInfoAdapter$MiningHolder_ViewBinding implements Unbinder {
  private TeamMiningInfoAdapter.MiningHolder target;

  @UiThread
  public TeamMiningInfoAdapter$MiningHolder_ViewBinding(TeamMiningInfoAdapter.MiningHolder target,
      View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tvAccount, "field 'tvAccount'", TextView.class);
    target.tvHandle = Utils.findRequiredViewAsType(source, R.id.tvHandle, "field 'tvHandle'", TextView.class);
    // The divider is fetched as a plain View, without a type check.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamMiningInfoAdapter.MiningHolder target = this.target;
    // A repeated unbind throws, since the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvAccount = null;
    target.tvHandle = null;
    target.line = null;
  }
}
