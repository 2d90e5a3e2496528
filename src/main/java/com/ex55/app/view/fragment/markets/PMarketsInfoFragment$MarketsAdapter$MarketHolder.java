/*
 * RecyclerView row holder for one market list item. Its ten view fields cover the name, base name,
 * volume, prices, change and logo, and ButterKnife fills them from the IDs in their annotations.
 * They stay null until PMarketsInfoFragment$MarketsAdapter$MarketHolder_ViewBinding runs, and its
 * unbind sets them back to null.
 */
package com.ex55.app.view.fragment.markets;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ex55.app.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class PMarketsInfoFragment$MarketsAdapter$MarketHolder extends RecyclerView.ViewHolder {
    /**
     * The fields are package-private rather than private so the binding class in the same package
     * can assign them directly.
     */
    @BindView(R.id.tvListName)
    TextView tvName;

    @BindView(R.id.tvListNameBase)
    TextView tvNameBase;

    @BindView(R.id.tvVol)
    TextView tvVol;

    @BindView(R.id.tvPrice)
    TextView tvPrice;

    @BindView(R.id.tvPriceCNY)
    TextView tvPriceCNY;

    @BindView(R.id.tvCurrencyPrice)
    TextView tvCurrencyPrice;

    @BindView(R.id.tvChange)
    TextView tvChange;

    @BindView(R.id.llChangeTxt)
    LinearLayout llChangeTxt;

    @BindView(R.id.quoteInfoItem)
    LinearLayout quoteInfoItem;

    @BindView(R.id.sdvLogo)
    SimpleDraweeView sdvLogo;

    /**
     * The constructor only passes the row view up; the view fields are assigned separately by the
     * binding class.
     */
    protected PMarketsInfoFragment$MarketsAdapter$MarketHolder(View itemView) {
        super(itemView);
    }
}
