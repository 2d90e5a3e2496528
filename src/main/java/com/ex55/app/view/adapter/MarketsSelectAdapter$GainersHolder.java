/*
 * Row holder with name, price, change and item views; its view binding assigns them after
 * construction.
 */
package com.ex55.app.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

class MarketsSelectAdapter$GainersHolder extends RecyclerView.ViewHolder {
  TextView tvName;

  TextView tvPrice;

  TextView tvChange;

  LinearLayout quoteInfoItem;

  protected MarketsSelectAdapter$GainersHolder(View itemView) {
    super(itemView);
  }
}
