/*
 * Holds the nine views of a market row. The constructor only passes the item view on;
 * MarketsAdapter$MarketHolder_ViewBinding assigns the fields and nulls them on unbind.
 */
package com.ex55.app.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

public class MarketsAdapter$MarketHolder extends RecyclerView.ViewHolder {
  /**
   * A Fresco SimpleDraweeView, so the logo is loaded through Fresco rather than set as a plain
   * drawable.
   */
  SimpleDraweeView sdvLogo;

  TextView tvName;

  TextView tvVol;

  TextView tvPrice;

  TextView tvPriceCNY;

  TextView tvCurrencyPrice;

  TextView tvChange;

  LinearLayout llChangeTxt;

  LinearLayout quoteInfoItem;

  protected MarketsAdapter$MarketHolder(View itemView) {
    super(itemView);
  }
}
