/*
 * Binds the three market summary slots of a HorizontalRightFragment to its layout with
 * ButterKnife: the constructor looks up each view by id in the source view and stores them in
 * arrays on the target, and unbind releases them. Each array holds its views in left, middle,
 * right order, so index 0, 1 and 2 name the same slot across all four text arrays and the
 * container array.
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

public class HorizontalRightFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the bindings as cleared.
   */
  private HorizontalRightFragment target;

  @UiThread
  public HorizontalRightFragment_ViewBinding(HorizontalRightFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or has another view type,
    // so a layout without any of these slots fails here rather than later.
    target.llMarketInfo = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.llMarketInfoLeft, "field 'llMarketInfo'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.llMarketInfoMid, "field 'llMarketInfo'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.llMarketInfoRight, "field 'llMarketInfo'", LinearLayout.class));
    target.tvSymbolName = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.tvLeftSymbolName, "field 'tvSymbolName'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvMidSymbolName, "field 'tvSymbolName'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvRightSymbolName, "field 'tvSymbolName'", TextView.class));
    target.tvSymbolPrice = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.tvLeftSymbolPrice, "field 'tvSymbolPrice'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvMidSymbolPrice, "field 'tvSymbolPrice'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvRightSymbolPrice, "field 'tvSymbolPrice'", TextView.class));
    target.tvSymbolPercent = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.tvLeftSymbolPercent, "field 'tvSymbolPercent'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvMidSymbolPercent, "field 'tvSymbolPercent'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvRightSymbolPercent, "field 'tvSymbolPercent'", TextView.class));
    target.tvSymbolCurrency = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.tvLeftSymbolCurrency, "field 'tvSymbolCurrency'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvMidSymbolCurrency, "field 'tvSymbolCurrency'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvRightSymbolCurrency, "field 'tvSymbolCurrency'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    HorizontalRightFragment target = this.target;
    // Reading and clearing the target first makes a second unbind throw instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references keeps the fragment from holding onto a view hierarchy it no
    // longer shows.
    target.llMarketInfo = null;
    target.tvSymbolName = null;
    target.tvSymbolPrice = null;
    target.tvSymbolPercent = null;
    target.tvSymbolCurrency = null;
  }
}
