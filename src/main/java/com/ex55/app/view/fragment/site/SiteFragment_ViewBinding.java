/*
 * Butter Knife binding for SiteFragment. The constructor finds five required views by id and
 * assigns them to the fragment's fields, and unbind sets them back to null.
 * Utils.findRequiredViewAsType throws when a view is missing or of the wrong type, so the layout
 * must define all five ids.
 */
package com.ex55.app.view.fragment.site;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class SiteFragment_ViewBinding implements Unbinder {
  private SiteFragment target;

  @UiThread
  public SiteFragment_ViewBinding(SiteFragment target, View source) {
    this.target = target;

    target.llSiteInfo = Utils.findRequiredViewAsType(source, R.id.llSiteInfo, "field 'llSiteInfo'", LinearLayout.class);
    target.tvSiteTitle = Utils.findRequiredViewAsType(source, R.id.tvSiteTitle, "field 'tvSiteTitle'", TextView.class);
    target.tvInfoTitle = Utils.findRequiredViewAsType(source, R.id.tvInfoTitle, "field 'tvInfoTitle'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.ivSitePic = Utils.findRequiredViewAsType(source, R.id.ivSitePic, "field 'ivSitePic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SiteFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSiteInfo = null;
    target.tvSiteTitle = null;
    target.tvInfoTitle = null;
    target.tvInfo = null;
    target.ivSitePic = null;
  }
}
