/*
 * View holder for one market list row. Its ten view fields stay null until the matching
 * _ViewBinding assigns them from the item view, and that binding clears them on unbind;
 * package-private access allows this.
 */
package com.ex55.app.view.fragment.markets;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

public class FMarketsInfoFragment$MarketsAdapter$MarketHolder extends RecyclerView.ViewHolder {
  TextView tvChange;

  TextView tvCurrencyPrice;

  TextView tvName;

  TextView tvNameBase;

  TextView tvPrice;

  TextView tvPriceCNY;

  TextView tvVol;

  LinearLayout llChangeTxt;

  LinearLayout quoteInfoItem;

  SimpleDraweeView sdvLogo;

  protected FMarketsInfoFragment$MarketsAdapter$MarketHolder(View itemView) {
    super(itemView);
  }
}
