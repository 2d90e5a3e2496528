/*
 * Looks up the fragment's four layout views by id, stores them in its fields, and clears them on
 * unbind. Each lookup throws IllegalStateException when the id is missing or the view has the
 * wrong type, and the quoted field name goes into the message.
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

public class FMarketsFragment_ViewBinding implements Unbinder {
  private FMarketsFragment target;

  @UiThread
  public FMarketsFragment_ViewBinding(FMarketsFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayoutF, "field 'tabLayout'", FrameLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPagerMarketsF, "field 'mViewPager'", ViewPager.class);
    target.srlHaveData = Utils.findRequiredViewAsType(source, R.id.srlHaveDataF, "field 'srlHaveData'", SwipeRefreshLayout.class);
    target.llNoDataView = Utils.findRequiredViewAsType(source, R.id.llNoDataViewF, "field 'llNoDataView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FMarketsFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the old views.
    target.tabLayout = null;
    target.mViewPager = null;
    target.srlHaveData = null;
    target.llNoDataView = null;
  }
}
