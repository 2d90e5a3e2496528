/*
 * Binds the four views of one home-market item row into a MainHorizontalHolder, and clears them
 * again. The constructor looks up each view by id in the given source view and assigns it to the
 * holder. unbind nulls the same four fields and can succeed only once.
 */
package com.ex55.app.view.widget.market;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class  MainHorizontalView$MainHorizontalAdapter$MainHorizontalHolder_ViewBinding implements Unbinder {
  private  MainHorizontalView.MainHorizontalAdapter.MainHorizontalHolder target;

  @UiThread
  public  MainHorizontalView$MainHorizontalAdapter$MainHorizontalHolder_ViewBinding( MainHorizontalView.MainHorizontalAdapter.MainHorizontalHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails here, so the holder
    // never keeps a null field after binding.
    target.llMarketInfo = Utils.findRequiredViewAsType(source, R.id.llMarketInfo, "field 'llMarketInfo'", LinearLayout.class);
    target.tvSymbolName = Utils.findRequiredViewAsType(source, R.id.tvSymbolName, "field 'tvSymbolName'", TextView.class);
    target.tvSymbolPrice = Utils.findRequiredViewAsType(source, R.id.tvSymbolPrice, "field 'tvSymbolPrice'", TextView.class);
    target.tvSymbolPercent = Utils.findRequiredViewAsType(source, R.id.tvSymbolPercent, "field 'tvSymbolPercent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
     MainHorizontalView.MainHorizontalAdapter.MainHorizontalHolder target = this.target;
    // The first unbind sets target to null, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMarketInfo = null;
    target.tvSymbolName = null;
    target.tvSymbolPrice = null;
    target.tvSymbolPercent = null;
  }
}
