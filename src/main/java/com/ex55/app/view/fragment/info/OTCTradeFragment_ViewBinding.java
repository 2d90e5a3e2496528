/*
 * Connects OTCTradeFragment's view fields to the views of its layout and clears them again,
 * following ButterKnife's Unbinder contract. The constructor looks up each view by id in the
 * source view and casts it. findRequiredViewAsType throws when an id is absent or the view is of
 * another type, and names the field in the message. unbind may run once: it drops the target and
 * nulls all six fields.
 */
package com.ex55.app.view.fragment.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;
import com.ex55.app.view.widget.SnakeMenuView.SnakeRelativeLayout;

public class OTCTradeFragment_ViewBinding implements Unbinder {
  private OTCTradeFragment target;

  @UiThread
  public OTCTradeFragment_ViewBinding(OTCTradeFragment target, View source) {
    this.target = target;

    // Most ids differ from the field names; for example, tabTitleLayoutTrade fills tabTitleLayout
    // and viewPagerTrade fills mViewPager.
    target.rlSnakeLayout = Utils.findRequiredViewAsType(source, R.id.rlSnakeLayout, "field 'rlSnakeLayout'", SnakeRelativeLayout.class);
    target.tabTitleLayout = Utils.findRequiredViewAsType(source, R.id.tabTitleLayoutTrade, "field 'tabTitleLayout'", FrameLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayoutTrade, "field 'tabLayout'", FrameLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPagerTrade, "field 'mViewPager'", ViewPager.class);
    target.llHaveData = Utils.findRequiredViewAsType(source, R.id.llHaveDataOTC, "field 'llHaveData'", LinearLayout.class);
    target.llNoDataView = Utils.findRequiredViewAsType(source, R.id.llNoDataViewOTC, "field 'llNoDataView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OTCTradeFragment target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment outlive its view without holding on to it.
    target.rlSnakeLayout = null;
    target.tabTitleLayout = null;
    target.tabLayout = null;
    target.mViewPager = null;
    target.llHaveData = null;
    target.llNoDataView = null;
  }
}
