/*
 * Holds the seven TextViews of one sell-order row. The constructor only hands the row view to
 * RecyclerView.ViewHolder; TradeSellFragment$TradeSellAdapter$TradeSellHolder_ViewBinding fills
 * the fields.
 */
package com.ex55.app.view.fragment.trade;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

class TradeSellFragment$TradeSellAdapter$TradeSellHolder extends RecyclerView.ViewHolder {

  TextView tvSymbol;
  TextView tvStatus;
  TextView tvPrice;
  TextView tvAmount;
  TextView tvOrderDateTime;
  TextView tvOrderTime;
  TextView tvCancel;

  protected TradeSellFragment$TradeSellAdapter$TradeSellHolder(View itemView) {
    super(itemView);
  }
}
