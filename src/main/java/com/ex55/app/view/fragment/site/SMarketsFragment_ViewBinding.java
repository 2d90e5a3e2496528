/*
 * Butter Knife binding for SMarketsFragment. The constructor looks up four required views by id in
 * the inflated layout and assigns them to the fragment's package-private fields; unbind sets those
 * fields to null again. Utils.findRequiredViewAsType throws if a view is missing or has the wrong
 * type, so the layout must contain all four ids.
 */
package com.ex55.app.view.fragment.site;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class SMarketsFragment_ViewBinding implements Unbinder {
  private SMarketsFragment target;

  @UiThread
  public SMarketsFragment_ViewBinding(SMarketsFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayoutS, "field 'tabLayout'", FrameLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPagerMarketsS, "field 'mViewPager'", ViewPager.class);
    target.srlHaveData = Utils.findRequiredViewAsType(source, R.id.srlHaveDataS, "field 'srlHaveData'", SwipeRefreshLayout.class);
    target.llNoDataView = Utils.findRequiredViewAsType(source, R.id.llNoDataViewS, "field 'llNoDataView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SMarketsFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.mViewPager = null;
    target.srlHaveData = null;
    target.llNoDataView = null;
  }
}
