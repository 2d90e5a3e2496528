/*
 * Holds the three text views of one trade-history row. The constructor only passes the item view
 * up, and the separate binding class fills the fields.
 */
package com.ex55.app.view.fragment.markets;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

class MarketsHistoryFragment$TradeHistoryAdapter$TradeHistoryHolder extends RecyclerView.ViewHolder {
  TextView tvTradeHistoryPrice;
  TextView tvTradeHistoryAmount;
  TextView tvTradeHistoryTime;

  protected MarketsHistoryFragment$TradeHistoryAdapter$TradeHistoryHolder(View itemView) {
    super(itemView);
  }
}
