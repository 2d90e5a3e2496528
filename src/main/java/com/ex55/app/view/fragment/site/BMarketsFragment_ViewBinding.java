/*
 * Looks up the tab container, pager, refresh layout and empty view by their B layout ids and
 * assigns them to the fragment's fields. The lookup fails at once if any view is missing or has
 * the wrong type. unbind nulls those fields and throws if it is called a second time, because the
 * target reference is cleared on the first call.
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

public class BMarketsFragment_ViewBinding implements Unbinder {
  private BMarketsFragment target;

  @UiThread
  public BMarketsFragment_ViewBinding(BMarketsFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayoutB, "field \'tabLayout\'", FrameLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPagerMarketsB, "field \'mViewPager\'", ViewPager.class);
    target.srlHaveData = Utils.findRequiredViewAsType(source, R.id.srlHaveDataB, "field \'srlHaveData\'", SwipeRefreshLayout.class);
    target.llNoDataView = Utils.findRequiredViewAsType(source, R.id.llNoDataViewB, "field \'llNoDataView\'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BMarketsFragment target = this.target;
    // A second unbind reaches this line with target already null and throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.mViewPager = null;
    target.srlHaveData = null;
    target.llNoDataView = null;
  }
}
