package com.ex55.app.view.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.c_2;

import com.ex55.app.R;

/**
 * Fills the sort view's label and icon fields from its inflated layout. Every id used here must
 * exist in that layout.
 */
public class MarketSortTopView_ViewBinding implements Unbinder {
  private MarketSortTopView target;

  @UiThread
  public MarketSortTopView_ViewBinding(MarketSortTopView target, View source) {
    this.target = target;

    // Assignment order does not matter. All twelve fields are set before the target attaches its
    // click listeners.
    target.tvNameDefault = c_2.b(source, R.id.tvNameDefault, "field 'tvNameDefault'", TextView.class);
    target.tvNameTop = c_2.b(source, R.id.tvNameTop, "field 'tvNameTop'", TextView.class);
    target.tvNameBottom = c_2.b(source, R.id.tvNameBottom, "field 'tvNameBottom'", TextView.class);
    target.tvPriceDefault = c_2.b(source, R.id.tvPriceDefault, "field 'tvPriceDefault'", TextView.class);
    target.tvPriceTop = c_2.b(source, R.id.tvPriceTop, "field 'tvPriceTop'", TextView.class);
    target.tvPriceBottom = c_2.b(source, R.id.tvPriceBottom, "field 'tvPriceBottom'", TextView.class);
    target.tvPercentDefault = c_2.b(source, R.id.tvPercentDefault, "field 'tvPercentDefault'", TextView.class);
    target.tvPercentTop = c_2.b(source, R.id.tvPercentTop, "field 'tvPercentTop'", TextView.class);
    target.tvPercentBottom = c_2.b(source, R.id.tvPercentBottom, "field 'tvPercentBottom'", TextView.class);
    target.ivMarketsName = c_2.b(source, R.id.ivMarketsName, "field 'ivMarketsName'", ImageView.class);
    target.ivMarketsPrice = c_2.b(source, R.id.ivMarketsPrice, "field 'ivMarketsPrice'", ImageView.class);
    target.ivMarketsPercent = c_2.b(source, R.id.ivMarketsPercent, "field 'ivMarketsPercent'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketSortTopView target = this.target;
    // Unbinding a second time throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the target's widget fields are null, so setSortDefault or the sort click
    // listeners would fail on them.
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
