/*
 * Attaches the order history screen's header, title, tab container and pager fields after the base
 * toolbar views are bound, and clears them on unbind. tabView is not looked up here, because the
 * activity creates it in code and adds it to the tab container.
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

public class OTCTradeOrderHistoryActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private OTCTradeOrderHistoryActivity target;

  @UiThread
  public OTCTradeOrderHistoryActivity_ViewBinding(OTCTradeOrderHistoryActivity target,
      View view) {
    super(target, view);
    this.target = target;

    target.commonHeader = Utils.findRequiredViewAsType(view, R.id.commonHeader, "field 'commonHeader'", CommonHeaderView.class);
    target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The field names differ from the layout ids: tabLayout comes from tabLayoutTrade and
    // mViewPager from viewPagerTrade.
    target.tabLayout = Utils.findRequiredViewAsType(view, R.id.tabLayoutTrade, "field 'tabLayout'", FrameLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(view, R.id.viewPagerTrade, "field 'mViewPager'", ViewPager.class);
  }

  @Override public void unbind() {
    OTCTradeOrderHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind throw.
    this.target = null;

    target.commonHeader = null;
    target.tvTitle = null;
    target.tabLayout = null;
    target.mViewPager = null;

    // The parent releases the toolbar views only after this screen's four fields are set to null.
    super.unbind();
  }
}
