/*
 * Looks up the order screen's header, tab container, drawer, pager and navigation view and assigns
 * them to the activity, on top of the base-class bindings. Two fields use ids that differ from
 * their names: tabTitleLayout comes from tabTitleLayoutTrade and mViewPager from viewPagerTrade.
 * unbind clears all five fields and then the base bindings.
 */
package com.ex55.app.view.activity.trade;

import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.ex55.app.R;
import com.ex55.app.view.activity.base.ToolbarBaseActivity_ViewBinding;
import com.ex55.app.view.widget.CommonHeaderView;

public class CoinsTradeOrderActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private CoinsTradeOrderActivity target;

  @UiThread
  public CoinsTradeOrderActivity_ViewBinding(CoinsTradeOrderActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type. The activity's set-up methods use these fields directly, with no null checks.
    target.commonHeaderTradeOrder = Utils.findRequiredViewAsType(source, R.id.commonHeaderTradeOrder, "field 'commonHeaderTradeOrder'",
        CommonHeaderView.class);
    target.tabTitleLayout = Utils.findRequiredViewAsType(source, R.id.tabTitleLayoutTrade, "field 'tabTitleLayout'",
        FrameLayout.class);
    target.orderDrawerLayout = Utils.findRequiredViewAsType(source, R.id.orderDrawerLayout, "field 'orderDrawerLayout'",
        DrawerLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPagerTrade, "field 'mViewPager'",
        ViewPager.class);
    target.orderNavigationView = Utils.findRequiredViewAsType(source, R.id.orderNavigationView, "field 'orderNavigationView'",
        NavigationView.class);
  }

  @Override
  public void unbind() {
    CoinsTradeOrderActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind call throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.commonHeaderTradeOrder = null;
    target.tabTitleLayout = null;
    target.orderDrawerLayout = null;
    target.mViewPager = null;
    target.orderNavigationView = null;

    super.unbind();
  }
}
