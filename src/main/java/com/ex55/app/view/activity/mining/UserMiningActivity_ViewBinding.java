/*
 * Binds the mining income screen's views by id after the base toolbar bindings: the swipe layout,
 * a top spacer, the header, two buttons, and eight text views, four of them for today's values.
 * Unbind nulls every one of them and then lets the base class release its own bindings.
 */
package com.ex55.app.view.activity.mining;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;
import com.ex55.app.R;
import com.ex55.app.view.activity.base.ToolbarBaseActivity_ViewBinding;
import com.ex55.app.view.widget.CommonHeaderView;

public class UserMiningActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private UserMiningActivity target;

  @UiThread
  public UserMiningActivity_ViewBinding(UserMiningActivity target, View source) {
    // The base binding runs before any of this screen's fields are set.
    super(target, source);

    this.target = target;

    // Each lookup fails, naming the quoted field, if the layout lacks the id or the view has the
    // wrong type.
    target.srlMining = Utils.findRequiredViewAsType(source, R.id.srlMining, "field 'srlMining'", SwipeRefreshLayout.class);
    // The spacer is kept as a plain View, so no type check or cast is applied.
    target.viewTopHeader = Utils.findRequiredView(source, R.id.viewTopHeader, "field 'viewTopHeader'");
    target.headerView = Utils.findRequiredViewAsType(source, R.id.headerView, "field 'headerView'", CommonHeaderView.class);
    target.btnMiningGo = Utils.findRequiredViewAsType(source, R.id.btnMiningGo, "field 'btnMiningGo'", Button.class);
    target.btnMiningInvite = Utils.findRequiredViewAsType(source, R.id.btnMiningInvite, "field 'btnMiningInvite'", Button.class);
    target.tvMiningTotal = Utils.findRequiredViewAsType(source, R.id.tvMiningTotal, "field 'tvMiningTotal'", TextView.class);
    target.tvMiningAccumulateTeam = Utils.findRequiredViewAsType(source, R.id.tvMiningAccumulateTeam, "field 'tvMiningAccumulateTeam'", TextView.class);
    target.tvMiningAccumulatePersonal = Utils.findRequiredViewAsType(source, R.id.tvMiningAccumulatePersonal, "field 'tvMiningAccumulatePersonal'", TextView.class);
    target.tvMiningAccumulateBonus = Utils.findRequiredViewAsType(source, R.id.tvMiningAccumulateBonus, "field 'tvMiningAccumulateBonus'", TextView.class);
    // Today's values use four views of their own, and unbind clears each of them field by field.
    target.tvMiningTodayTotal = Utils.findRequiredViewAsType(source, R.id.tvMiningTodayTotal, "field 'tvMiningTodayTotal'", TextView.class);
    target.tvMiningTodayTeam = Utils.findRequiredViewAsType(source, R.id.tvMiningTodayTeam, "field 'tvMiningTodayTeam'", TextView.class);
    target.tvMiningTodayPersonal = Utils.findRequiredViewAsType(source, R.id.tvMiningTodayPersonal, "field 'tvMiningTodayPersonal'", TextView.class);
    target.tvMiningTodayBonus = Utils.findRequiredViewAsType(source, R.id.tvMiningTodayBonus, "field 'tvMiningTodayBonus'", TextView.class);
  }

  @Override
  public void unbind() {
    UserMiningActivity target = this.target;
    // A second unbind throws, because the first one drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity holds no views after
    // unbinding.
    target.srlMining = null;
    target.viewTopHeader = null;
    target.headerView = null;
    target.btnMiningGo = null;
    target.btnMiningInvite = null;
    target.tvMiningTotal = null;
    target.tvMiningAccumulateTeam = null;
    target.tvMiningAccumulatePersonal = null;
    target.tvMiningAccumulateBonus = null;
    target.tvMiningTodayTotal = null;
    target.tvMiningTodayTeam = null;
    target.tvMiningTodayPersonal = null;
    target.tvMiningTodayBonus = null;

    // The base class releases its bindings last, the reverse of construction.
    super.unbind();
  }
}
