/*
 * Looks up the tab scroller, four tab labels and four underline views in a SiteTabView's inflated
 * layout and stores them in its fields. unbind clears them again.
 */
package com.ex55.app.view.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class SiteTabView_ViewBinding implements Unbinder {
  private SiteTabView target;

  @UiThread
  public SiteTabView_ViewBinding(SiteTabView target, View source) {
    this.target = target;

    target.mScrollSiteType = Utils.findRequiredViewAsType(source, R.id.scrollSiteType, "field 'mScrollSiteType'", HorizontalScrollView.class);
    // Array positions follow the listed ids, so index 2 holds tvTab03 and viewLine03. A missing id
    // makes the required-view lookup throw.
    target.tvTabs = Utils.arrayOf(new TextView[] { 
        Utils.findRequiredViewAsType(source, R.id.tvTab00, "field 'tvTabs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvTab01, "field 'tvTabs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvTab03, "field 'tvTabs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvTab04, "field 'tvTabs'", TextView.class) });
    target.viewLines = Utils.arrayOf(new View[] { 
        Utils.findRequiredView(source, R.id.viewLine00, "field 'viewLines'"), 
        Utils.findRequiredView(source, R.id.viewLine01, "field 'viewLines'"), 
        Utils.findRequiredView(source, R.id.viewLine03, "field 'viewLines'"), 
        Utils.findRequiredView(source, R.id.viewLine04, "field 'viewLines'") });
  }

  @Override
  @CallSuper
  public void unbind() {
    SiteTabView target = this.target;
    // Unbinding twice throws, since target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollSiteType = null;
    target.tvTabs = null;
    target.viewLines = null;
  }
}
