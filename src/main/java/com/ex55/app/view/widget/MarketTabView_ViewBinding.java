/*
 * Binds the three layout areas and the three tab text views of MarketTabView by id, and clears
 * them on unbind; a second unbind throws because the target is cleared first.
 */
package com.ex55.app.view.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class MarketTabView_ViewBinding implements Unbinder {
  private MarketTabView target;

  @UiThread
  public MarketTabView_ViewBinding(MarketTabView target, View source) {
    this.target = target;

    target.llMarketTab = Utils.findRequiredViewAsType(source, R.id.llMarketTab, "field 'llMarketTab'", LinearLayout.class);
    target.llTradeScreen = Utils.findRequiredViewAsType(source, R.id.llTradeScreen, "field 'llTradeScreen'", LinearLayout.class);
    target.llTradeMore = Utils.findRequiredViewAsType(source, R.id.llTradeMore, "field 'llTradeMore'", LinearLayout.class);
    // The array order follows tvTab01, tvTab02, tvTab03, which fixes the index each tab reports
    // through TabClickListener.
    target.tvTabs = Utils.arrayOf(new TextView[]{Utils.findRequiredViewAsType(source, R.id.tvTab01, "field 'tvTabs'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvTab02, "field 'tvTabs'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvTab03, "field 'tvTabs'", TextView.class)});
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketTabView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMarketTab = null;
    target.llTradeScreen = null;
    target.llTradeMore = null;
    target.tvTabs = null;
  }
}
