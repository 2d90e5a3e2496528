/*
 * Reacts to a pick in the coin-trade popup by closing the popup and starting an SSO token check;
 * SheetMenuCallback carries the picked position and opens the matching page or the login screen.
 */
package com.ex55.app.view.fragment.info;

import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.view.adapter.PopTradeMoreAdapter;
import com.ex55.app.view.widget.pop.TradeMoreView;

class CoinsTradeMoreListener implements PopTradeMoreAdapter.OnMoreMenuListener {
    final CoinsTradeFoldClickListener parent;

    CoinsTradeMoreListener(CoinsTradeFoldClickListener coinsTradeFoldClickListener) {
        this.parent = coinsTradeFoldClickListener;
    }


    @Override
    public void onMenuItemClick(int position, int uselessPosition) {
        TradeMoreView.getInstance().dismiss();
        TradeBizApi.getInstance().checkSSOToken(parent.fragment.context, new SheetMenuCallback(this, position));
    }

    @Override
    public void close() {

    }
}
