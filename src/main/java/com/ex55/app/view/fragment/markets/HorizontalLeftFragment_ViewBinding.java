/*
 * Binds HorizontalLeftFragment's five view arrays to views found under the source view through
 * ButterKnife and releases them on unbind. Each array is built from three required views in left,
 * middle, right order, so index 0 is always the left tile. A missing id or a view of the wrong
 * type makes the constructor throw.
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

public class HorizontalLeftFragment_ViewBinding implements Unbinder {
  private HorizontalLeftFragment target;

  @UiThread
  public HorizontalLeftFragment_ViewBinding(HorizontalLeftFragment target, View source) {
    this.target = target;

    // Utils.arrayOf keeps argument order, which is the order the fragment's indices 0 to 2 depend
    // on; the other four arrays follow the same left, middle, right pattern.
    target.llMarketInfo = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.llMarketInfoLeft, "field 'llMarketInfo'", LinearLayout.class), Utils.findRequiredViewAsType(source, R.id.llMarketInfoMid, "field 'llMarketInfo'", LinearLayout.class), Utils.findRequiredViewAsType(source, R.id.llMarketInfoRight, "field 'llMarketInfo'", LinearLayout.class));
    target.tvSymbolName = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.tvLeftSymbolName, "field 'tvSymbolName'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvMidSymbolName, "field 'tvSymbolName'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvRightSymbolName, "field 'tvSymbolName'", TextView.class));
    target.tvSymbolPrice = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.tvLeftSymbolPrice, "field 'tvSymbolPrice'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvMidSymbolPrice, "field 'tvSymbolPrice'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvRightSymbolPrice, "field 'tvSymbolPrice'", TextView.class));
    target.tvSymbolPercent = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.tvLeftSymbolPercent, "field 'tvSymbolPercent'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvMidSymbolPercent, "field 'tvSymbolPercent'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvRightSymbolPercent, "field 'tvSymbolPercent'", TextView.class));
    target.tvSymbolCurrency = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.tvLeftSymbolCurrency, "field 'tvSymbolCurrency'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvMidSymbolCurrency, "field 'tvSymbolCurrency'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvRightSymbolCurrency, "field 'tvSymbolCurrency'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    HorizontalLeftFragment target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, fragment code that indexes the arrays may only run while the views are
    // bound.
    target.llMarketInfo = null;
    target.tvSymbolName = null;
    target.tvSymbolPrice = null;
    target.tvSymbolPercent = null;
    target.tvSymbolCurrency = null;
  }
}
