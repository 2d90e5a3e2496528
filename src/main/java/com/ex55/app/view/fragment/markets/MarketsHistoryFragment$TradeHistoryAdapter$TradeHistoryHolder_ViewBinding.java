/*
 * Looks up the price, amount and time text views of a trade-history row by id, stores them in the
 * holder's fields, and nulls them on unbind. Each binding instance can be unbound only once.
 */
package com.ex55.app.view.fragment.markets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class MarketsHistoryFragment$TradeHistoryAdapter$TradeHistoryHolder_ViewBinding implements Unbinder {
  private MarketsHistoryFragment$TradeHistoryAdapter$TradeHistoryHolder target;

  @UiThread
  public MarketsHistoryFragment$TradeHistoryAdapter$TradeHistoryHolder_ViewBinding(MarketsHistoryFragment$TradeHistoryAdapter$TradeHistoryHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup throw with an error naming the
    // field given in the quoted text.
    target.tvTradeHistoryPrice = Utils.findRequiredViewAsType(source, R.id.tvTradeHistoryPrice, "field 'tvTradeHistoryPrice'", TextView.class);
    target.tvTradeHistoryAmount = Utils.findRequiredViewAsType(source, R.id.tvTradeHistoryAmount, "field 'tvTradeHistoryAmount'", TextView.class);
    target.tvTradeHistoryTime = Utils.findRequiredViewAsType(source, R.id.tvTradeHistoryTime, "field 'tvTradeHistoryTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketsHistoryFragment$TradeHistoryAdapter$TradeHistoryHolder target = this.target;
    // A repeated unbind throws here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTradeHistoryPrice = null;
    target.tvTradeHistoryAmount = null;
    target.tvTradeHistoryTime = null;
  }
}
