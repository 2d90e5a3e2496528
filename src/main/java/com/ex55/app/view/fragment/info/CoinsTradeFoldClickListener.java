/*
 * Handles the fold button on the coin trading screen: it logs an analytics event, builds a
 * two-entry menu for deposits and order history, and shows it in the shared TradeMoreView popup
 * with a CoinsTradeMoreListener that reacts to the chosen entry.
 */
package com.ex55.app.view.fragment.info;

import android.view.View;

import analytics.event.tracking.EventTracker;

import com.ex55.app.R;
import com.ex55.app.model.entity.res.MoreMenuResult;
import com.ex55.app.view.widget.pop.TradeMoreView;

import java.util.ArrayList;
import java.util.List;

class CoinsTradeFoldClickListener implements View.OnClickListener {

    final CoinsTradeFragment fragment;
    private MoreMenuResult menuResult;

    CoinsTradeFoldClickListener(CoinsTradeFragment coinsTradeFragment) {
        this.fragment = coinsTradeFragment;
    }

    @Override
    public void onClick(View v) {
        EventTracker.onEvent(fragment.getContext(), "btn_Exchange_ClickToFold");

        // Order matters: the list index becomes the position SheetMenuCallback receives, where 0
        // opens deposits and 1 opens order history.
        List<MoreMenuResult> menuResultList = new ArrayList<MoreMenuResult>();

        menuResult = new MoreMenuResult();
        menuResult.setTitleName(fragment.getResString((R.string.balanceDetailDeposits))).setImageResource(fragment.getDrawableById(R.mipmap.trade_more_payment));
        menuResultList.add(menuResult);

        menuResult = new MoreMenuResult();
        menuResult.setTitleName(fragment.getResString(R.string.bbjyOrderHistory)).setImageResource(fragment.getDrawableById(R.mipmap.trade_more_history));
        menuResultList.add(menuResult);

        TradeMoreView.getInstance().show(fragment.context, menuResultList, new CoinsTradeMoreListener(this));
    }
}
