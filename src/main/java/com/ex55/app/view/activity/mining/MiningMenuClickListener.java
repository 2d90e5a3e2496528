/*
 * Handles a tap on an entry in the mining more-menu by closing the menu and checking the SSO token
 * before navigating anywhere.
 */
package com.ex55.app.view.activity.mining;

import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.view.adapter.PopTradeMoreAdapter;
import com.ex55.app.view.widget.pop.TradeMoreView;

class MiningMenuClickListener implements PopTradeMoreAdapter.OnMoreMenuListener {
    final MiningRightBtnListener host;

    MiningMenuClickListener(MiningRightBtnListener host) {
        this.host = host;
    }

    @Override
    public void onMenuItemClick(int position, int pos) {
        TradeMoreView.getInstance().dismiss();
        // The tapped position is passed as the mode, so SsoTokenCallback opens the screen matching
        // menu order.
        TradeBizApi.getInstance().checkSSOToken(host.activity.getContext(), new SsoTokenCallback(this, position));
    }

    @Override
    public void close() {
    }
}
