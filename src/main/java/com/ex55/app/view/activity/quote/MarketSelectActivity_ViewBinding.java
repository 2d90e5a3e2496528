/*
 * Binds MarketSelectActivity's header, tab container, coin label and pager to their layout views
 * after the base toolbar binding, and clears them on unbind. A missing or mistyped view throws at
 * bind time, and a second unbind throws as well.
 */
package com.ex55.app.view.activity.quote;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ex55.app.R;
import com.ex55.app.view.activity.base.ToolbarBaseActivity_ViewBinding;
import com.ex55.app.view.widget.CommonHeaderView;

public class MarketSelectActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  /**
   * Non-null while bound; unbind sets it to null to detect repeat calls.
   */
  private MarketSelectActivity target;

  @UiThread
  public MarketSelectActivity_ViewBinding(MarketSelectActivity target, View source) {
    super(target, source);

    this.target = target;

    // Required lookups throw with the quoted field name if the id is missing or has the wrong
    // type.
    target.chvMarketSelect = Utils.findRequiredViewAsType(source, R.id.chvMarketSelect, "field 'chvMarketSelect'", CommonHeaderView.class);
    target.flMarketsTabView = Utils.findRequiredViewAsType(source, R.id.flMarketsTabView, "field 'flMarketsTabView'", FrameLayout.class);
    target.tvSelectCoin = Utils.findRequiredViewAsType(source, R.id.tvSelectCoin, "field 'tvSelectCoin'", TextView.class);
    target.vpSelectMarkets = Utils.findRequiredViewAsType(source, R.id.vpSelectMarkets, "field 'vpSelectMarkets'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MarketSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a second unbind call hits the guard above.
    this.target = null;

    target.chvMarketSelect = null;
    target.flMarketsTabView = null;
    target.tvSelectCoin = null;
    target.vpSelectMarkets = null;

    // The base toolbar bindings are released after this class's fields, the reverse of the
    // constructor.
    super.unbind();
  }
}
