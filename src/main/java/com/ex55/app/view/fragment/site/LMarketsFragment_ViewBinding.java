/*
 * Butterknife binding for LMarketsFragment. The constructor looks up four required views by id in
 * the inflated layout and stores them in the fragment's package-visible fields, and unbind sets
 * them back to null. coinTabView is not bound here.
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

public class LMarketsFragment_ViewBinding implements Unbinder {
  private LMarketsFragment target;

  @UiThread
  public LMarketsFragment_ViewBinding(LMarketsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayoutL, "field 'tabLayout'", FrameLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPagerMarketsL, "field 'mViewPager'", ViewPager.class);
    target.srlHaveData = Utils.findRequiredViewAsType(source, R.id.srlHaveDataL, "field 'srlHaveData'", SwipeRefreshLayout.class);
    target.llNoDataView = Utils.findRequiredViewAsType(source, R.id.llNoDataViewL, "field 'llNoDataView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LMarketsFragment target = this.target;
    // Target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.mViewPager = null;
    target.srlHaveData = null;
    target.llNoDataView = null;
  }
}
