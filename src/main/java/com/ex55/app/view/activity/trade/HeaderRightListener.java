/*
 * Handles the trade header's right button by building a two-entry menu, deposits then order
 * history, each with a title and an image, and showing it in the TradeMoreView popup. Selections
 * go to a TradeMoreListener that holds this listener, and later callbacks reach the activity
 * through that chain.
 */
package com.ex55.app.view.activity.trade;

import android.view.View;

import com.ex55.app.R;
import com.ex55.app.model.entity.res.MoreMenuResult;
import com.ex55.app.view.widget.CommonHeaderView;
import com.ex55.app.view.widget.pop.TradeMoreView;

import java.util.ArrayList;
import java.util.List;

class HeaderRightListener implements CommonHeaderView.HeaderRightButtonListener {
    /**
     * Scratch reference reused while each entry is built; after rightBtn it points at the last
     * entry added.
     */
    private MoreMenuResult lastMenuItem;
    final TradeActivity activity;

    HeaderRightListener(TradeActivity paramTradeActivity) {
        this.activity = paramTradeActivity;
    }

    @Override
    public void rightBtn(View paramView) {
        // The list is rebuilt on every tap, so each popup opening gets newly made entries.
        List<MoreMenuResult> menu = new ArrayList<>();
        this .lastMenuItem = new MoreMenuResult();
        this.lastMenuItem.setTitleName(this.activity.getStringById(R.string.balanceDetailDeposits))
                .setImageResource(this.activity.getDrawableById(R.mipmap.trade_more_payment));
        // Deposits is added first and history second, and SsoTokenMenuCallback treats 0 as
        // deposits and 1 as history, so the two orders must agree.
        menu.add(this.lastMenuItem);
        this.lastMenuItem = new MoreMenuResult();
        this.lastMenuItem.setTitleName(this.activity.getStringById(R.string.bbjyOrderHistory))
                .setImageResource(this.activity.getDrawableById(R.mipmap.trade_more_history));
        menu.add(this.lastMenuItem);
        TradeMoreView.getInstance().show(this.activity.context, menu, new TradeMoreListener(this));
    }
}
