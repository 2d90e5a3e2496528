/*
 * Attaches the currency list screen's views after the base toolbar views are bound. The
 * constructor fills the recycler, title and empty-state image fields from the layout; unbind
 * clears them and then lets the base binding release its own views.
 */
package com.ex55.app.view.activity.otc;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ex55.app.R;
import com.ex55.app.view.activity.base.ToolbarBaseActivity_ViewBinding;

public class OTCSettingMoneyActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private OTCSettingMoneyActivity target;

  @UiThread
  public OTCSettingMoneyActivity_ViewBinding(OTCSettingMoneyActivity target, View view) {
    // The base toolbar bindings are set up before this screen's fields are assigned.
    super(target, view);
    this.target = target;

    // Each lookup fails with an exception if the layout lacks the id or the view has a different
    // type.
    target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivNoData = Utils.findRequiredViewAsType(view, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
  }

  @Override public void unbind() {
    OTCSettingMoneyActivity target = this.target;
    // A second unbind is rejected once the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvTitle = null;
    target.ivNoData = null;

    // The base class is released last, after this screen's three fields are cleared.
    super.unbind();
  }
}
