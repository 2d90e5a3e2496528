/*
 * Binds the twelve header views of MarketSortTopView by id into its package-private fields and
 * clears them again on unbind. ButterKnife.bind in MarketSortTopView.initView locates and
 * constructs this class for the inflated layout.
 */
package com.ex55.app.view.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class MarketSortTopView_ViewBinding implements Unbinder {
  private MarketSortTopView target;

  /**
   * Each lookup throws, with a message built from the quoted field description, if the id is
   * missing from source or the view is not of the stated class. A layout change therefore fails at
   * bind time rather than as a null later.
   */
  @UiThread
  public MarketSortTopView_ViewBinding(MarketSortTopView target, View source) {
    this.target = target;

    target.tvNameDefault = Utils.findRequiredViewAsType(source, R.id.tvNameDefault, "field 'tvNameDefault'", TextView.class);
    target.tvNameTop = Utils.findRequiredViewAsType(source, R.id.tvNameTop, "field 'tvNameTop'", TextView.class);
    target.tvNameBottom = Utils.findRequiredViewAsType(source, R.id.tvNameBottom, "field 'tvNameBottom'", TextView.class);
    target.tvPriceDefault = Utils.findRequiredViewAsType(source, R.id.tvPriceDefault, "field 'tvPriceDefault'", TextView.class);
    target.tvPriceTop = Utils.findRequiredViewAsType(source, R.id.tvPriceTop, "field 'tvPriceTop'", TextView.class);
    target.tvPriceBottom = Utils.findRequiredViewAsType(source, R.id.tvPriceBottom, "field 'tvPriceBottom'", TextView.class);
    target.tvPercentDefault = Utils.findRequiredViewAsType(source, R.id.tvPercentDefault, "field 'tvPercentDefault'", TextView.class);
    target.tvPercentTop = Utils.findRequiredViewAsType(source, R.id.tvPercentTop, "field 'tvPercentTop'", TextView.class);
    target.tvPercentBottom = Utils.findRequiredViewAsType(source, R.id.tvPercentBottom, "field 'tvPercentBottom'", TextView.class);
    target.ivMarketsName = Utils.findRequiredViewAsType(source, R.id.ivMarketsName, "field 'ivMarketsName'", ImageView.class);
    target.ivMarketsPrice = Utils.findRequiredViewAsType(source, R.id.ivMarketsPrice, "field 'ivMarketsPrice'", ImageView.class);
    target.ivMarketsPercent = Utils.findRequiredViewAsType(source, R.id.ivMarketsPercent, "field 'ivMarketsPercent'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and cleared before the fields are nulled, so a second unbind finds null
    // and throws instead of clearing twice.
    MarketSortTopView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are cleared, code in MarketSortTopView or its listeners that touches these fields
    // throws NullPointerException.
    target.tvNameDefault = null;
    target.tvNameTop = null;
    target.tvNameBottom = null;
    target.tvPriceDefault = null;
    target.tvPriceTop = null;
    target.tvPriceBottom = null;
    target.tvPercentDefault = null;
    target.tvPercentTop = null;
    target.tvPercentBottom = null;
    target.ivMarketsName = null;
    target.ivMarketsPrice = null;
    target.ivMarketsPercent = null;
  }
}
