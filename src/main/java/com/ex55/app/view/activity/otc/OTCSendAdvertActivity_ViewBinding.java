/*
 * Binds the header, tab container and pager of OTCSendAdvertActivity by id after the base toolbar
 * binding, and nulls them in unbind, which throws if it is called twice.
 */
package com.ex55.app.view.activity.otc;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;

import com.ex55.app.R;
import com.ex55.app.view.activity.base.ToolbarBaseActivity_ViewBinding;
import com.ex55.app.view.widget.CommonHeaderView;

import butterknife.internal.Utils;

public class OTCSendAdvertActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private OTCSendAdvertActivity activity;

  @UiThread
  public OTCSendAdvertActivity_ViewBinding(OTCSendAdvertActivity activity, View source) {
    super(activity, source);
    this.activity = activity;
    activity.commonHeader = Utils.findRequiredViewAsType(source, R.id.commonHeader, "field 'commonHeader'", CommonHeaderView.class);
    activity.tabLayoutAdvert = Utils.findRequiredViewAsType(source, R.id.tabLayoutAdvert, "field 'tabLayoutAdvert'", FrameLayout.class);
    // The pager field is named mViewPager but bound to the viewPagerAdvert id. The quoted field
    // name only appears in the exception message when the lookup fails.
    activity.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPagerAdvert, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OTCSendAdvertActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    activity.commonHeader = null;
    activity.tabLayoutAdvert = null;
    activity.mViewPager = null;
    super.unbind();
  }
}
