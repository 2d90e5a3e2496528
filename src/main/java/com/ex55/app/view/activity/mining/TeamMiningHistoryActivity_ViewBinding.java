/*
 * Binds the team mining history screen's recycler view, header, empty-state image and swipe layout
 * by id after the base toolbar bindings, and releases them on unbind.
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

public class TeamMiningHistoryActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private TeamMiningHistoryActivity target;

  @UiThread
  public TeamMiningHistoryActivity_ViewBinding(TeamMiningHistoryActivity target, View source) {
    // The base binding runs before this screen's fields are set.
    super(target, source);

    this.target = target;

    // Each required lookup fails, with the quoted field name in the message, if the id is absent
    // or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.commonHeader = Utils.findRequiredViewAsType(source, R.id.commonHeader, "field 'commonHeader'", CommonHeaderView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TeamMiningHistoryActivity target = this.target;
    // Unbinding twice throws, because the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.commonHeader = null;
    target.ivNoData = null;
    target.swipeRefreshLayout = null;

    super.unbind();
  }
}
