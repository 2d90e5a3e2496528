/*
 * Binds MarketsFragment's four view fields by id, failing with IllegalStateException if one is
 * missing or of another type, and unbind clears them once.
 */
package com.ex55.app.view.fragment.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class MarketsFragment_ViewBinding implements Unbinder {
  private MarketsFragment target;

  @UiThread
  public MarketsFragment_ViewBinding(MarketsFragment target, View source) {
    this.target = target;

    target.flMarketsTabView = Utils.findRequiredViewAsType(source, R.id.flMarketsTabView, "field 'flMarketsTabView'", FrameLayout.class);
    // The field mViewPager is bound from the layout id pagerSiteMarkets, so renaming either side
    // must keep this pairing.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pagerSiteMarkets, "field 'mViewPager'", ViewPager.class);
    target.ivEditImg = Utils.findRequiredViewAsType(source, R.id.ivEditImg, "field 'ivEditImg'", ImageView.class);
    target.llSearchImg = Utils.findRequiredViewAsType(source, R.id.llSearchImg, "field 'llSearchImg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketsFragment target = this.target;
    // A second unbind throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flMarketsTabView = null;
    target.mViewPager = null;
    target.ivEditImg = null;
    target.llSearchImg = null;
  }
}
