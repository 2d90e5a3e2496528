/*
 * Generated view binding that fills the activity's header, title, tab frame and pager fields from
 * the inflated view and clears them again on unbind. The parent binding runs first, so the
 * toolbar's own views are bound before these.
 */
package com.ex55.app.view.activity.otc;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.Utils;
import com.ex55.app.R;
import com.ex55.app.view.activity.base.ToolbarBaseActivity_ViewBinding;
import com.ex55.app.view.widget.CommonHeaderView;

public class OTCAdvertOrderHistoryActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private OTCAdvertOrderHistoryActivity target;

  @UiThread
  public OTCAdvertOrderHistoryActivity_ViewBinding(OTCAdvertOrderHistoryActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.commonHeader = Utils.findRequiredViewAsType(source, R.id.commonHeader, "field 'commonHeader'", CommonHeaderView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The tab frame and pager are looked up under the tabLayoutTrade and viewPagerTrade ids, which
    // differ from the field names. Each lookup throws if the view is missing or has another type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayoutTrade, "field 'tabLayout'", FrameLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPagerTrade, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OTCAdvertOrderHistoryActivity target = this.target;
    // A second unbind fails here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonHeader = null;
    target.tvTitle = null;
    target.tabLayout = null;
    target.mViewPager = null;

    // Parent cleanup runs last, after this class's fields are released.
    super.unbind();
  }
}
