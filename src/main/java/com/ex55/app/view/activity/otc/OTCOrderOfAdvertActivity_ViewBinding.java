/*
 * Binds the five view fields of OTCOrderOfAdvertActivity from source by id, after the base toolbar
 * binding, and clears them again in unbind. A missing id or a view of the wrong type makes
 * findRequiredViewAsType throw during construction.
 */
package com.ex55.app.view.activity.otc;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ex55.app.R;
import com.ex55.app.view.activity.base.ToolbarBaseActivity_ViewBinding;
import com.ex55.app.view.widget.CommonHeaderView;

import butterknife.internal.Utils;

public class OTCOrderOfAdvertActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private OTCOrderOfAdvertActivity activity;

  @UiThread
  public OTCOrderOfAdvertActivity_ViewBinding(OTCOrderOfAdvertActivity activity, View source) {
    super(activity, source);
    this.activity = activity;
    // Each field name matches its id, and the quoted name is only used in the exception message if
    // the lookup fails.
    activity.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    activity.commonHeader = Utils.findRequiredViewAsType(source, R.id.commonHeader, "field 'commonHeader'", CommonHeaderView.class);
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    activity.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the activity reachable while its fields are nulled. A second unbind
    // throws because this.activity is already null.
    OTCOrderOfAdvertActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    activity.swipeRefreshLayout = null;
    activity.recyclerView = null;
    activity.commonHeader = null;
    activity.tvTitle = null;
    activity.ivNoData = null;
    // The base binding is released after this class's own fields.
    super.unbind();
  }
}
