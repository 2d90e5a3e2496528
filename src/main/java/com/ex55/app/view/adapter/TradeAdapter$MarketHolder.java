/*
 * Holds the views of one OTC market row: trader icon and name, price, amount, limits, order count,
 * a factor text, a buy button and payment icons.
 */
package com.ex55.app.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

public class TradeAdapter$MarketHolder extends RecyclerView.ViewHolder {
  SimpleDraweeView sdvIcon;

  TextView tvNickName;

  TextView tvPriceOTC;

  TextView tvAmountOTC;

  TextView tvMinLimit;

  TextView tvMaxLimit;

  TextView tvOrderCountOTC;

  TextView tvFactorOTC;

  Button btnTradeBuyOTC;

  SimpleDraweeView[] payTypeList;

  /**
   * The constructor binds nothing itself; the fields are filled when
   * TradeAdapter$MarketHolder_ViewBinding is created for this holder.
   */
  protected TradeAdapter$MarketHolder(View itemView) {
    super(itemView);
  }
}
