/*
 * ButterKnife binding for SelectRadioGroup. It fills rlCoinTabView and packs the views tvTab01 to
 * tvTab09 into tvTabs in that order. unbind nulls both fields again. Every lookup is required, so
 * the layout must contain all ten ids with the stated types.
 */
package com.ex55.app.view.widget.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class SelectRadioGroup_ViewBinding implements Unbinder {
  private SelectRadioGroup target;

  @UiThread
  public SelectRadioGroup_ViewBinding(SelectRadioGroup target, View source) {
    this.target = target;

    target.rlCoinTabView = Utils.findRequiredViewAsType(source, R.id.rlCoinTabView, "field 'rlCoinTabView'", RelativeLayout.class);
    // Array order defines tab positions: tvTabs[0] is tvTab01, and the position given to
    // onTabSelected is the index here. The nine entries cap how many tab texts the group can show.
    target.tvTabs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.tvTab01, "field 'tvTabs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tvTab02, "field 'tvTabs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tvTab03, "field 'tvTabs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tvTab04, "field 'tvTabs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tvTab05, "field 'tvTabs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tvTab06, "field 'tvTabs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tvTab07, "field 'tvTabs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tvTab08, "field 'tvTabs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tvTab09, "field 'tvTabs'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectRadioGroup target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlCoinTabView = null;
    target.tvTabs = null;
  }
}
