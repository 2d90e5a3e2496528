/*
 * Binds the team mining info screen's list, header, empty-state image and swipe layout by id once
 * the base toolbar fields are bound, and nulls them on unbind.
 */
package com.ex55.app.view.activity.mining;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;
import com.ex55.app.R;
import com.ex55.app.view.activity.base.ToolbarBaseActivity_ViewBinding;
import com.ex55.app.view.widget.CommonHeaderView;

public class TeamMiningInfoHistoryActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private TeamMiningInfoHistoryActivity target;

  @UiThread
  public TeamMiningInfoHistoryActivity_ViewBinding(TeamMiningInfoHistoryActivity target,
      View source) {
    // The base binding runs first.
    super(target, source);

    this.target = target;

    // A missing id, or a view of another type, makes the lookup fail with the quoted field name.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.commonHeader = Utils.findRequiredViewAsType(source, R.id.commonHeader, "field 'commonHeader'", CommonHeaderView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TeamMiningInfoHistoryActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.commonHeader = null;
    target.ivNoData = null;
    target.swipeRefreshLayout = null;

    // Base bindings are released last, the reverse of the constructor's order.
    super.unbind();
  }
}
