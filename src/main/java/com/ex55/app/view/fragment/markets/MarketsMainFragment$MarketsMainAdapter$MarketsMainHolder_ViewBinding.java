/*
 * Wires the views of one row in the main markets list into a MarketsMainHolder and later releases
 * them. The constructor looks up each view by id in the row's root view and stores it in the
 * matching holder field, and unbind clears those fields again. The holder triggers the constructor
 * through ButterKnife.bind. Unbind may be called only once per binding.
 */
package com.ex55.app.view.fragment.markets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class MarketsMainFragment$MarketsMainAdapter$MarketsMainHolder_ViewBinding implements Unbinder {
  private MarketsMainFragment.MarketsMainAdapter.MarketsMainHolder target;

  @UiThread
  public MarketsMainFragment$MarketsMainAdapter$MarketsMainHolder_ViewBinding(MarketsMainFragment.MarketsMainAdapter.MarketsMainHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row layout lacks the id or if the view is not the
    // requested TextView or LinearLayout, so a layout change shows up as soon as a row is created.
    target.tvMarketsMainTopLeft = Utils.findRequiredViewAsType(source, R.id.tvMarketsMainTopLeft, "field 'tvMarketsMainTopLeft'", TextView.class);
    target.tvMarketsMainTopRight = Utils.findRequiredViewAsType(source, R.id.tvMarketsMainTopRight, "field 'tvMarketsMainTopRight'", TextView.class);
    target.tvMarketsMainBottom = Utils.findRequiredViewAsType(source, R.id.tvMarketsMainBottom, "field 'tvMarketsMainBottom'", TextView.class);
    target.tvMarketsMainPrice = Utils.findRequiredViewAsType(source, R.id.tvMarketsMainPrice, "field 'tvMarketsMainPrice'", TextView.class);
    target.tvMarketsMainChange = Utils.findRequiredViewAsType(source, R.id.tvMarketsMainChange, "field 'tvMarketsMainChange'", TextView.class);
    target.llMarketsMainChangeTxt = Utils.findRequiredViewAsType(source, R.id.llMarketsMainChangeTxt, "field 'llMarketsMainChangeTxt'", LinearLayout.class);
    target.quoteInfoItem = Utils.findRequiredViewAsType(source, R.id.quoteInfoItem, "field 'quoteInfoItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketsMainFragment.MarketsMainAdapter.MarketsMainHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before resetting the fields means a second unbind hits the exception above
    // instead of running again.
    this.target = null;

    target.tvMarketsMainTopLeft = null;
    target.tvMarketsMainTopRight = null;
    target.tvMarketsMainBottom = null;
    target.tvMarketsMainPrice = null;
    target.tvMarketsMainChange = null;
    target.llMarketsMainChangeTxt = null;
    target.quoteInfoItem = null;
  }
}
