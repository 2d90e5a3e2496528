/*
 * Reacts to a pick in the OTC fold menu by closing the shared popup, then checking the SSO token;
 * OTCFoldingMenuCallback carries the position and opens the chosen page or the login screen.
 */
package com.ex55.app.view.fragment.info;

import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.view.adapter.PopTradeMoreAdapter;
import com.ex55.app.view.widget.pop.TradeMoreView;

class OTCTradeMoreMenuListener implements PopTradeMoreAdapter.OnMoreMenuListener {
    final OTCTradeFragment fragment;


    OTCTradeMoreMenuListener(OTCTradeFragment tradeFragment) {
        this.fragment = tradeFragment;
    }

    @Override
    public void onMenuItemClick(int position, int uselessPosition) {
        TradeMoreView.getInstance().dismiss();
        TradeBizApi.getInstance().checkSSOToken(fragment.getContext(), new OTCFoldingMenuCallback(this, position));
    }

    @Override
    public void close() {

    }


}
