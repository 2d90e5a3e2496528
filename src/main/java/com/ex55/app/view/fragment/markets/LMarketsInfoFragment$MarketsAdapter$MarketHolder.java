/*
 * Row holder for a market list that only stores the row's views; its view binding fills them from
 * itemView, and the fields are package-private so that binding can set them.
 */
package com.ex55.app.view.fragment.markets;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

public class LMarketsInfoFragment$MarketsAdapter$MarketHolder extends RecyclerView.ViewHolder {

    TextView tvName;

    TextView tvNameBase;

    TextView tvVol;

    TextView tvPrice;

    TextView tvPriceCNY;

    TextView tvCurrencyPrice;

    TextView tvChange;

    LinearLayout llChangeTxt;

    LinearLayout quoteInfoItem;

    SimpleDraweeView sdvLogo;

    protected LMarketsInfoFragment$MarketsAdapter$MarketHolder(View itemView) {
        super(itemView);
    }

}
