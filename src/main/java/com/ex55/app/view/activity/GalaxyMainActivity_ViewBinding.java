/*
 * Generated ButterKnife-style binding for the main activity: the constructor looks up each
 * required view by id in the source view and writes it into the activity's fields. The five ids in
 * each array fix the tab order. unbind reverses this by clearing the fields.
 */
package com.ex55.app.view.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ex55.app.R;
import com.ex55.app.view.activity.base.ToolbarBaseActivity_ViewBinding;
import com.ex55.app.view.widget.NoScrollViewPager;

public class GalaxyMainActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private GalaxyMainActivity target;

  @UiThread
  public GalaxyMainActivity_ViewBinding(GalaxyMainActivity target, View source) {
    // The base class binds its own fields first; unbind clears this class's fields before calling
    // super.unbind, the reverse order.
    super(target, source);

    this.target = target;

    // A missing id or a view of the wrong type makes findRequiredViewAsType throw, and the error
    // names the field given in the string.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.noScrollViewPager = Utils.findRequiredViewAsType(source, R.id.activity_main_no_scroll_view_pager, "field 'noScrollViewPager'", NoScrollViewPager.class);
    // Array position is the tab index used by GalaxyMainActivity, so the five ids in each array
    // must keep the same order as its fragment list and icon arrays.
    target.llTabs = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.activity_main_ll_main, "field 'llTabs'", RelativeLayout.class),
        Utils.findRequiredViewAsType(source, R.id.activity_main_ll_quote, "field 'llTabs'", RelativeLayout.class),
        Utils.findRequiredViewAsType(source, R.id.activity_main_ll_personal, "field 'llTabs'", RelativeLayout.class),
        Utils.findRequiredViewAsType(source, R.id.activity_main_ll_exchange, "field 'llTabs'", RelativeLayout.class),
        Utils.findRequiredViewAsType(source, R.id.activity_main_ll_marge_trade, "field 'llTabs'", RelativeLayout.class));
    target.ivTabs = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.activity_main_iv_main, "field 'ivTabs'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.activity_main_iv_quote, "field 'ivTabs'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.activity_main_iv_personal, "field 'ivTabs'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.activity_main_iv_exchange, "field 'ivTabs'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.activity_main_iv_marge_trade, "field 'ivTabs'", ImageView.class));
    target.tvTabs = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.activity_main_tv_main, "field 'tvTabs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.activity_main_tv_quote, "field 'tvTabs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.activity_main_tv_personal, "field 'tvTabs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.activity_main_tv_exchange, "field 'tvTabs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.activity_main_tv_marge_trade, "field 'tvTabs'", TextView.class));
  }

  @Override
  public void unbind() {
    GalaxyMainActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    this.target = null;

    target.drawerLayout = null;
    target.navigationView = null;
    target.noScrollViewPager = null;
    target.llTabs = null;
    target.ivTabs = null;
    target.tvTabs = null;

    super.unbind();
  }
}
