/*
 * Butterknife binding for PMarketsFragment. The constructor finds four required views by the
 * P-suffixed ids and stores them in the fragment's fields, and unbind nulls them again.
 * coinTabView is not bound here.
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

public class PMarketsFragment_ViewBinding implements Unbinder {
  private PMarketsFragment target;

  @UiThread
  public PMarketsFragment_ViewBinding(PMarketsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayoutP, "field 'tabLayout'", FrameLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPagerMarketsP, "field 'mViewPager'", ViewPager.class);
    target.srlHaveData = Utils.findRequiredViewAsType(source, R.id.srlHaveDataP, "field 'srlHaveData'", SwipeRefreshLayout.class);
    target.llNoDataView = Utils.findRequiredViewAsType(source, R.id.llNoDataViewP, "field 'llNoDataView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PMarketsFragment target = this.target;
    // Target is cleared on the first unbind, so calling it twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.mViewPager = null;
    target.srlHaveData = null;
    target.llNoDataView = null;
  }
}
